// Stands in for an R8-renamed payments SDK view effect (not served): open Financial Connections with a, b, c for d.
package kd

class e_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?) : f_2
