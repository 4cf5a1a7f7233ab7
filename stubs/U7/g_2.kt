// Stands in for the Realtime Database's ChildChangeAccumulator: keeps the changes per child key.
package U7

class g_2 {
    val changes = LinkedHashMap<e8.c_2?, b8.c_2>()

    /**
     * A later change for a key overwrites the earlier one here, whereas Firebase's accumulator
     * merges them: an add then a remove drops the key, and a remove then an add becomes a change.
     */
    fun A(change: b8.c_2) {
        changes[change.childKey] = change
    }
}
