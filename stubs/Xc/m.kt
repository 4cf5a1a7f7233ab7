// Stand-in for an R8-renamed payments SDK class (not served): holds what it is built from.
package Xc

class m(@JvmField val a: Mc.h0_2, @JvmField val b: ld.f_2, @JvmField val c: y_2, @JvmField val d: y_2, @JvmField val e: Boolean, @JvmField val f: Function0<*>, @JvmField val g: Function0<*>)
