// Stands in for Compose's TextLayoutResult (R8-renamed), which only a laid-out text has: b is its paragraphs,
// whose e gives the character offset at a position, as it is given.
package F1

class I_2(@JvmField val b: Paragraphs) {
    fun interface Paragraphs {
        fun e(position: Long): Int
    }
}
