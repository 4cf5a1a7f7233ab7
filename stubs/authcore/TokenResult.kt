// Stand-in for Firebase Auth's GetTokenResult (not served).
package authcore

class TokenResult(@JvmField val token: String?)
