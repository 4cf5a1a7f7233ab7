// Stands in for Compose's MutableVector: a growable array with its size and content.
package vectors

class NodeVector(initial: Array<*>) {
    var content: Array<Any?> = arrayOfNulls(maxOf(initial.size, 1))
    var size = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
        return true
    }

    fun removeAt(index: Int): Any? {
        val element = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element
    }
}
