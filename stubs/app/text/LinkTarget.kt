// Stand-in for Compose's LinkAnnotation (renamed): a link in a text.
package app.text

abstract class LinkTarget
