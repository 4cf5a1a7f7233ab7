// Stand-in for the R8-renamed kotlin.Pair: the same type.
package ag

typealias k_2 = Pair<Any?, Any?>
