// Stand-in for Compose's Placeholder (renamed): vertical alignment, width and height (TextUnits).
package app.text

class InlinePlaceholder(val alignment: Int, val width: Long, val height: Long)
