// Stand-in for Compose's LinkAnnotation.Clickable (renamed): a tag and an optional listener.
package app.text

class ClickableLink(val tag: String, val listener: LinkListener?) : LinkTarget()
