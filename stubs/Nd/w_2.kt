// Stands in for an R8-renamed saved-methods screen state of the payments SDK (not served): c is its flag.
package Nd

class w_2(@JvmField val c: Boolean)
