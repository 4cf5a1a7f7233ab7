package app.common

/** Map helpers the payment code calls: e0 makes a one-entry map, i0 adds one map to another. */
object B_2 {
    @JvmStatic
    fun e0(pair: Pair<Any?, Any?>): Map<Any?, Any?> = mapOf(pair)

    @JvmStatic
    fun i0(map: Map<Any?, Any?>, other: Map<Any?, Any?>): Map<Any?, Any?> = map + other
}
