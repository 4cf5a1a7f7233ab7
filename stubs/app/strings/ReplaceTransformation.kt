// Stand-in for the payments SDK's TranslatorTransformation that replaces text (not served).
package app.strings

data class ReplaceTransformation(val original: String, val replacement: String)
