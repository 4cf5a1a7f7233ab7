// Stands in for an R8-renamed payments SDK view effect (not served): open the URL a.
package Vb

class i_2(@JvmField val a: String) : j_2
