// Stand-in for React Native's ReadableArray (not served): the items a prop array holds.
package bridge

class NetworkList(private val items: List<Any?>) {
    fun toArrayList(): ArrayList<Any?> = ArrayList(items)
}
