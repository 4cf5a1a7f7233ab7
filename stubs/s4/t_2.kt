// Stand-in for an R8-renamed navigation type (not served) made from a string: keeps it.
package s4

class t_2(@JvmField val value: String)
