// Stand-in for Compose's LinkAnnotation.Url (renamed): a url and an optional listener.
package app.text

class UrlLink(val url: String, val listener: LinkListener? = null) : LinkTarget()
