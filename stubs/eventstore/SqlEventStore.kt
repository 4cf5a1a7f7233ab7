// Stand-in for DataTransport's SQLiteEventStore (its members are private there): events kept in SQLite.
package eventstore

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import reporting.DropReason
import transport.SendContext

class SqlEventStore(private val db: SQLiteDatabase, @JvmField val config: Config) {
    class Config(@JvmField val loadBatchSize: Int)

    init {
        /**
         * The tables are created directly here, with no schema version or migrations, unlike the
         * real store's schema manager.
         */
        for (table in SCHEMA) db.execSQL(table)
    }

    fun database(): SQLiteDatabase = db

    /** Up to [limit] events of the context, oldest first. */
    fun loadEvents(database: SQLiteDatabase, context: SendContext, limit: Int): MutableList<Any?> {
        val events = ArrayList<Any?>()
        val extras = context.extras?.let { Base64.encodeToString(it, Base64.DEFAULT) }
        val where = "t.backend_name = ? AND t.priority = ? AND " + if (extras == null) "t.extras IS NULL" else "t.extras = ?"
        val args = listOfNotNull(context.backendName, context.priority.ordinal.toString(), extras).toTypedArray()
        database.rawQuery(
            "SELECT e._id, e.transport_name, e.timestamp_ms, e.uptime_ms, e.payload_encoding, e.payload, e.code " +
                "FROM events AS e JOIN transport_contexts AS t ON e.context_id = t._id WHERE $where ORDER BY e._id LIMIT ?",
            args + limit.toString()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // The event_metadata rows are never read back in this stub, so loaded events lack
                // their metadata, which the real store joins in.
                val builder = EventInternal.builder()
                    .setTransportName(cursor.getString(1))
                    .setEventMillis(cursor.getLong(2))
                    .setUptimeMillis(cursor.getLong(3))
                    .setEncodedPayload(EncodedPayload(Encoding.of(cursor.getString(4)), cursor.getBlob(5)))
                if (!cursor.isNull(6)) builder.setCode(cursor.getInt(6))
                events.add(StoredEvent(cursor.getLong(0), context, builder.build()))
            }
        }
        return events
    }

    /** Adds [count] to the dropped events of the source and reason. */
    fun recordLogEventDropped(count: Long, reason: DropReason, logSource: String) {
        // The insert and update run outside a transaction in this stub, while the real store does
        // its read and write in one.
        db.execSQL(
            "INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)",
            arrayOf(logSource, reason.number)
        )
        db.execSQL(
            "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
            arrayOf(count, logSource, reason.number)
        )
    }

    companion object {
        private val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, " +
                "priority INTEGER NOT NULL, extras TEXT)",
            "CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, " +
                "transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, " +
                "payload_encoding TEXT NOT NULL, payload BLOB NOT NULL, code INTEGER)",
            "CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, " +
                "name TEXT NOT NULL, value TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, " +
                "events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))"
        )

        /** "(1,2,3)" for the events' ids. */
        @JvmStatic
        fun toIdList(events: Iterable<*>): String =
            events.joinToString(",", "(", ")") { (it as StoredEvent).id.toString() }
    }
}
