// Stands in for AppCompat's MenuItemHoverListener.
package widget

import menu.MenuEntry
import menu.MenuModel

interface HoverListener {
    fun onItemHoverEnter(menu: MenuModel, item: MenuEntry)

    fun onItemHoverExit(menu: MenuModel, item: MenuEntry)
}
