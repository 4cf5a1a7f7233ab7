// Stand-in for Compose's MutableVector (R8-renamed): content (a), size (c), add (b), clear (g),
// isNotEmpty (m), removeAt (o); also under its plain names (app.collection.ObjectVector).
package N0

@Suppress("UNCHECKED_CAST")
class e_2(content: Array<out Any?>) {
    @JvmField var a: Array<Any?> = content as Array<Any?>

    @JvmField var c = 0

    val content: Array<Any?> get() = a
    val size: Int get() = c

    fun b(element: Any?): Boolean {
        // Full arrays grow to max(16, 2 × size); the real vector grows to max(needed, 2 × array
        // length).
        if (c == a.size) a = a.copyOf(maxOf(16, c * 2))
        a[c++] = element
        return true
    }

    fun g() {
        a.fill(null, 0, c)
        c = 0
    }

    fun m(): Boolean = c != 0
    fun isNotEmpty(): Boolean = c != 0
    fun isEmpty(): Boolean = c == 0

    fun o(index: Int): Any? {
        if (index !in 0 until c) throw IndexOutOfBoundsException("Index $index, size $c")
        val removed = a[index]
        System.arraycopy(a, index + 1, a, index, c - index - 1)
        a[--c] = null
        return removed
    }

    fun removeAt(index: Int): Any? = o(index)
}
