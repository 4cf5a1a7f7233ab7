// Stand-in for Compose's InlineTextContent (renamed): a placeholder and the composable that fills
// it (called with the alternate text, a composer and the changed flags).
package app.dispatch

class ResultParcel(val placeholder: app.text.InlinePlaceholder, val children: (Any?, Any?, Any?) -> Any?)
