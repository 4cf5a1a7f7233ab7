// Stand-in for the credentials library's GetCredentialUnsupportedException (R8-renamed).
package x2

class g_2(message: String) : Exception(message) {
    @JvmField val type = "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION"
}
