// Stand-in for an R8-renamed Compose holder of a Modifier.Node (a).
package app.ui

class T_2(@JvmField val a: X0.n_2)
