// Stand-in for the payments SDK's ResolvableString (not served).
package app.strings

sealed interface ResolvableString
