// Stand-in for an R8-renamed Compose holder whose value (c) the code reads.
package p1

class d_2(@JvmField val c: Any?)
