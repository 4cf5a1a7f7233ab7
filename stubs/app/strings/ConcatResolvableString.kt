// Stand-in for the payments SDK's concatenated ResolvableString (not served).
package app.strings

data class ConcatResolvableString(val first: ResolvableString, val second: ResolvableString) : ResolvableString
