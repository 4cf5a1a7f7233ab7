// Stand-in for the payments SDK's StaticResolvableString (not served).
package app.strings

data class StaticResolvableString(val value: String) : ResolvableString
