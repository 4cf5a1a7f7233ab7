// Stands in for Firebase App Check's token result: the token string.
package appcheck

class TokenValue(@JvmField val token: String)
