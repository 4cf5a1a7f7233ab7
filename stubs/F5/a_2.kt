// Stand-in for the R8-renamed kotlin.properties.ObservableProperty: hands on to the real one and
// reports each change to a().
package F5

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class a_2(initialValue: Any?, tag: Int) : ObservableProperty<Any?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) = a(property, oldValue, newValue)

    abstract fun a(property: KProperty<*>, previousValue: Any?, newValue: Any?)
}
