/*
 * Reads the display metrics of a context.
 */
package display

import android.content.Context

/** Reads the display of [context]. */
class DisplayHelper(val context: Context) {
    /**
     * Read afresh each time, so it follows configuration changes; at density 2.0, 1 dp is 2 px.
     */
    val density: Float get() = context.resources.displayMetrics.density
}
