package app.actions

import vg.j_2

class ChangeCallbackDelegate(val owner: CodecController, val kind: Int) : F5.a_2(0, 1) {

    /**
     * Neither previousValue nor newValue is inspected here, and kind is not read.
     */
    override fun a(property: j_2, previousValue: Any?, newValue: Any?) {
        owner.javaClass
    }
}
