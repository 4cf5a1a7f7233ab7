// Stand-in for the payments SDK's IdentifierResolvableString (not served): a string resource, its arguments and replacements.
package app.strings

data class IdentifierResolvableString(val id: Int, val args: List<Any?>, val transformations: List<ReplaceTransformation>) : ResolvableString
