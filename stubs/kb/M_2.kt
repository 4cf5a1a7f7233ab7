// Stands in for an R8-renamed payments SDK result (not served): a is the first of Vb.v_2.r's values.
package kb

class M_2(@JvmField val a: Any?) : O_2
