// Stand-in for Compose's MutableVector list view (R8-renamed): a is the vector; also under its
// plain name (app.collection.VectorList).
package N0

class b_2(@JvmField val a: e_2) {
    val vector: e_2 get() = a

    fun get(index: Int): Any? {
        if (index !in 0 until a.c) throw IndexOutOfBoundsException("Index $index, size ${a.c}")
        return a.a[index]
    }
}
