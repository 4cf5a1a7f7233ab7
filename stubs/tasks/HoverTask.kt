// Stands in for an R8-merged runnable; kind 10 is CascadingMenuPopup's delayed hover: close the next shown menu, then open the item's submenu.
package tasks

import menu.MenuEntry
import menu.MenuInfo
import menu.MenuModel

class HoverTask(val owner: Any?, val next: MenuInfo?, val item: MenuEntry, val menu: MenuModel, val kind: Int) : Runnable {
    override fun run() {
        next?.menu?.close()
        if (item.enabled && item.hasSubMenu) menu.performItemAction(item)
    }
}
