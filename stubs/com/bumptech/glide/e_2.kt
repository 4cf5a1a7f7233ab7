// Stand-in for an R8-merged helper class that R8 placed under Glide's package (not Glide): `o`, a
// payments SDK's, flattens nested params into field values; `M` is kotlin.LazyKt.lazy(mode, init).
package com.bumptech.glide

import app.param.FieldIdentifier
import app.param.ParamSource

object e_2 {
    /**
     * Puts each value of [values] into [out] as text, keyed by its name under [prefix]; a nested map
     * goes one level deeper, under "prefix[name]". Null values are left out.
     */
    @JvmStatic
    fun o(values: Map<String, *>, prefix: String, out: MutableMap<in FieldIdentifier, in String>) {
        for ((name, value) in values) {
            when (value) {
                null -> {}
                is Map<*, *> -> @Suppress("UNCHECKED_CAST") o(
                    value as Map<String, *>,
                    if (prefix.isEmpty()) name else "$prefix[$name]",
                    out,
                )
                else -> out[FieldIdentifier(name, prefix, ParamSource.Params)] = value.toString()
            }
        }
    }

    @JvmStatic
    fun M(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)
}
