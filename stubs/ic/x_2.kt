// Stand-in for an R8-renamed payments SDK client (not served): holds what it is built from.
package ic

class x_2(@JvmField val a: D_2, @JvmField val b: hc.J_2, @JvmField val c: pc.D_2, @JvmField val d: jc.c_2, @JvmField val e: ld.f_2, @JvmField val f: hc.Q_2, @JvmField val g: C_2) : clients.HttpClient
