// Stands in for AppCompat's MenuBuilder as the menu callbacks see it: open or closed, and the submenu item it last opened.
package menu

open class MenuModel {
    var isOpen = true
    var openedItem: MenuEntry? = null

    fun close() {
        isOpen = false
    }

    fun performItemAction(item: MenuEntry) {
        openedItem = item
    }
}
