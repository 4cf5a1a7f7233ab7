// Stand-in for the credentials library's ClearCredentialUnsupportedException (R8-renamed): a message
// and its type.
package x2

/**
 * Type is passed in; the library fixes it.
 */
class a_2(message: String, @JvmField val type: String) : Exception(message)
