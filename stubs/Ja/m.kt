// Stand-in for FlutterFire database's snapshot payload (R8-renamed): `a` holds {"snapshot": key,
// value, priority (a Long as a Double) and the children's keys}.
package Ja

import com.google.firebase.database.DataSnapshot

class m(snapshot: DataSnapshot?) {
    @JvmField
    var a: MutableMap<String, Any?> = LinkedHashMap()

    init {
        val s = snapshot!!
        val priority = s.priority
        a["snapshot"] = linkedMapOf(
            "key" to s.key,
            "value" to s.value,
            "priority" to if (priority is Long) priority.toDouble() else priority,
            "childKeys" to s.children.map { it.key ?: "" },
        )
    }
}
