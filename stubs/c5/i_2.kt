// Stands in for an unidentified pair-shaped product built from its two parts.
package c5

class i_2(@JvmField val a: Qf.B_2, @JvmField val b: q8.J_2)
