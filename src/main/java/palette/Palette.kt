/*
 * Looks a colour up by tone; an unknown tone gives null.
 */
package palette

/** Colours by tone. */
class Palette(private val tones: Map<Int, Long>) {
    fun resolve(tone: Int): Long? = tones[tone]
}
