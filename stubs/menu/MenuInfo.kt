// Stands in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: the menu it shows.
package menu

class MenuInfo(@JvmField val menu: MenuModel)
