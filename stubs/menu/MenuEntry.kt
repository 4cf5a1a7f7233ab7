// Stands in for AppCompat's MenuItemImpl as the hover listener sees it.
package menu

class MenuEntry(val enabled: Boolean, val hasSubMenu: Boolean)
