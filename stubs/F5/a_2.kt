// Stand-in for the R8-renamed kotlin.properties.ObservableProperty: hands on to the real one and
// reports each change to a().
package F5

import kotlin.properties.ObservableProperty
import vg.j_2

abstract class a_2(initialValue: Any?, tag: Int) : ObservableProperty<Any?>(initialValue) {

    override fun afterChange(property: j_2, oldValue: Any?, newValue: Any?) = a(property, oldValue, newValue)

    abstract fun a(property: j_2, previousValue: Any?, newValue: Any?)
}
