/*
 * Serializes a SessionState to JSON and stores it in private shared preferences under a fresh
 * random UUID key. That key is returned so the state can be found again. Work runs on the IO
 * dispatcher. The preferences file is opened lazily on the first save, and apply() writes to disk
 * asynchronously.
 */
package app.work

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.util.UUID

class StateRepository(private val context: Context) {

    private val dispatcher = Dispatchers.IO
    private val preferences by lazy { context.getSharedPreferences(SharedPreferencesKey, Context.MODE_PRIVATE) }

    suspend fun save(state: SessionState): String = withContext(dispatcher) {

        val uuid = UUID.randomUUID().toString()
        val stateString = Json.encodeToString(SessionState.serializer(), state)

        preferences.edit().putString(uuid, stateString).apply()
        uuid
    }
}
