// Stand-in for kotlinx.coroutines' BufferedChannel (R8-renamed, internal there): only its
// `onUndeliveredElement` (`b`) is read here.
package Cg

open class f_2(@JvmField val b: ((Any?) -> Unit)?)
