// Stand-in for Firebase's DataSnapshot: a location's value and priority at one moment, and its
// children in the order of the query that read it.
package com.google.firebase.database

class DataSnapshot internal constructor(
    val key: String?,
    val value: Any?,
    val priority: Any?,
    val children: List<DataSnapshot>,
) {
    fun exists(): Boolean = value != null
}
