// Stand-in for the R8-renamed kotlin.reflect.KProperty: the real type under the renamed name.
package vg

typealias j_2 = kotlin.reflect.KProperty<*>
