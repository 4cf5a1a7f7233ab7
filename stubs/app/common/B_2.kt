// Stand-in for the R8-renamed kotlin.collections.MapsKt: e0 is mapOf(pair), i0 is plus, handed on
// to the stdlib.
package app.common

object B_2 {
    @JvmStatic
    fun e0(pair: Pair<Any?, Any?>): Map<Any?, Any?> = mapOf(pair)

    @JvmStatic
    fun i0(map: Map<Any?, Any?>, other: Map<Any?, Any?>): Map<Any?, Any?> = map + other
}
