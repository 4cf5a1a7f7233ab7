// Stand-in for an R8-renamed Compose lazy layout holder of an optional node (j).
package androidx.compose.foundation.lazy.layout

class a_2(@JvmField var j: X0.n_2?)
