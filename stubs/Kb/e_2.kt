// Stands in for an R8-renamed payments SDK view effect (not served): load the URL a in the web view.
package Kb

class e_2(@JvmField val a: String) : g_2
