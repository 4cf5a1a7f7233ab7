/*
 * Holds one packed accent colour and returns it unchanged.
 */
package app.material

/** The app's colours, packed. */
class Palette(private val accent: Long) {
    fun accent(): Long = accent
}
