// Stands in for an R8-renamed payments SDK collect bank account result (not served): a is what it carries.
package jd

class f_2(@JvmField val a: Any?) : java.io.Serializable
