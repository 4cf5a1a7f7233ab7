/*
 * ModeChecker accepts exactly the codes held in the mode's set.
 */
package modes

/** A session's mode marker. */
data class Mode(val codes: Set<String>)

/** Accepts the rule codes that [mode] allows. */
class ModeChecker(private val mode: Mode) {
    fun accepts(code: String): Boolean = code in mode.codes
}
