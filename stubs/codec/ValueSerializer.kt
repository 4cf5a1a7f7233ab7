// Stand-in for Firebase Functions' Serializer (renamed): decode turns JSON into maps, lists and
// values, with wrapped 64-bit integers read back as Long.
package codec

import org.json.JSONArray
import org.json.JSONObject

class ValueSerializer {
    fun decode(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject ->
            if (value.opt("@type") in LONG_TYPES) value.getString("value").toLong()
            else value.keys().asSequence().associateWith { decode(value.get(it)) }
        is JSONArray -> List(value.length()) { decode(value.get(it)) }
        else -> value
    }

    private companion object {
        val LONG_TYPES = setOf("type.googleapis.com/google.protobuf.Int64Value", "type.googleapis.com/google.protobuf.UInt64Value")
    }
}
