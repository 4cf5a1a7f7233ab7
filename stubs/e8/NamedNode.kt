// Stands in for the Realtime Database's NamedNode: a child key (a) and its node (b).
package e8

class NamedNode(@JvmField val a: c_2, @JvmField val b: t_2)
