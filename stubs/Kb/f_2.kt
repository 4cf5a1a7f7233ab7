// Stands in for an R8-renamed payments SDK view effect (not served): open the URL a in a Custom Tab.
package Kb

class f_2(@JvmField val a: String) : g_2
