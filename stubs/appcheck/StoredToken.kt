// Stands in for Firebase App Check's stored tokens: a JSON-stored default token or a raw token.
package appcheck

import org.json.JSONException
import org.json.JSONObject

class StoredToken(val token: String, val receivedAtMillis: Long, val expiresInMillis: Long) {
    companion object {
        /** The JSON form; null when it does not parse. */
        @JvmStatic
        fun parseDefault(json: String): StoredToken? = try {
            val o = JSONObject(json)
            StoredToken(o.getString("token"), o.getLong("receivedAt"), o.getLong("expiresIn"))
        } catch (e: JSONException) {
            null
        }

        /**
         * Times stay zero, where App Check reads them from the JWT's claims.
         */
        @JvmStatic
        fun parseUnknown(raw: String): StoredToken = StoredToken(raw, 0, 0)
    }
}
