// Stands in for Compose's AnnotatedString.Range (R8-renamed): item a, start b, end c, tag d.
package F1

data class d_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: String)
