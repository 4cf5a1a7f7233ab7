// Stand-in for Compose's AnnotatedString.Range (renamed): an item over start..end.
package app.text

class AnnotatedRange(val item: Any?, val start: Int, val end: Int)
