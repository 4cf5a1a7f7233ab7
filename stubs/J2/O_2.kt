// Stands in for an R8-renamed payments SDK sheet controller (not served): h.n() is its state; e closes it.
package J2

class O_2(initial: Any?) {
    @JvmField val h = State(initial)

    class State(@JvmField var value: Any?) {
        fun n(): Any? = value
    }

    companion object {
        /** Moves the sheet to closed; [animate] is kept. */
        @JvmStatic
        fun e(sheet: O_2, animate: Boolean) { sheet.h.value = Z_2 }
    }
}
