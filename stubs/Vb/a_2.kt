// Stands in for an R8-renamed async state of the payments SDK (not served): a failed request; b is its error.
package Vb

class a_2(@JvmField val b: Throwable) : e_2()
