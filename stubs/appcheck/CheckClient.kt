// Stands in for Firebase App Check's DefaultFirebaseAppCheck: its token storage and cached token.
package appcheck

import components.LazyValue

class CheckClient(@JvmField val storage: Storage) {
    @JvmField
    var cachedToken: StoredToken? = null

    /** The shared preferences the token is stored in. */
    class Storage(@JvmField val prefs: LazyValue)
}
