// Stands in for an R8-renamed payments SDK form analytics tracker (not served): f sees each selection, c(code) its form's state, i reports, j is the saved state.
package rd

class i_2(@JvmField val f: (Any?) -> Any?, private val states: Map<String, v_2>) {
    @JvmField val i = Reporter()
    @JvmField val j = Saved()

    fun c(code: String): v_2 = states[code] ?: v_2.a

    /** Keeps each completed form code it reports. */
    class Reporter {
        val completed = ArrayList<String>()
        fun g(code: String) { completed.add(code) }
    }

    /** A saved state handle: e(value, key) stores, b(key) reads. */
    class Saved {
        private val values = HashMap<String, Any?>()
        fun e(value: Any?, key: String) { values[key] = value }
        fun b(key: String): Any? = values[key]
    }
}
