// Stands in for an R8-renamed analytics event of the payments SDK (not served): country, whether line 1 was set, edit distance.
package td

data class a_2(val country: String, val hadLine1: Boolean, val editDistance: Int)
