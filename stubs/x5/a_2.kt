// Stands in for Media3's Subtitle: event times and the cues at a time.
package x5

interface a_2 {
    fun d(time: Long): Int

    fun f(index: Int): Long

    fun i(time: Long): List<*>

    fun j(): Int
}
