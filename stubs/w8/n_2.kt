// Stand-in for Firestore's ResourcePath (R8-renamed): path segments.
package w8

data class n_2(val segments: List<String>) {
    fun length(): Int = segments.size
    fun lastSegment(): String = segments.last()
    fun popLast(): n_2 = n_2(segments.dropLast(1))
}
