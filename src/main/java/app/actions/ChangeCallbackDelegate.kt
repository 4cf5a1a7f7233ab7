/*
 * On each property change, only reads the owner's class and ignores both the old and the new
 * value.
 */
package app.actions

import kotlin.reflect.KProperty

class ChangeCallbackDelegate(val owner: CodecController, val kind: Int) : F5.a_2(0, 1) {

    override fun a(property: KProperty<*>, previousValue: Any?, newValue: Any?) {
        owner.javaClass
    }
}
