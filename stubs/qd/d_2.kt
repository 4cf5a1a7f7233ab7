// Stands in for an R8-renamed payments SDK payment launcher result (not served).
package qd

class d_2(@JvmField val a: Any?)
