// Stand-in for an R8-renamed payments SDK type (not served): Financial Connections launch params: the session secret a, key b, account c.
package fb

open class n_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)
