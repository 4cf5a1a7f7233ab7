// Stand-in for an R8-renamed payments SDK class (not served): holds what it is built from.
package kb

class y0_2(@JvmField val a: java.util.Locale, @JvmField val b: fb.n_2, @JvmField val c: Wb.e_2, @JvmField val d: Wb.U_2, @JvmField val e: Wb.N_2, @JvmField val f: Wb.m, @JvmField val g: n0_2)
