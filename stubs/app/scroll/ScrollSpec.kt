// Stand-in for Compose's BringIntoViewSpec (renamed).
package app.scroll

class ScrollSpec
