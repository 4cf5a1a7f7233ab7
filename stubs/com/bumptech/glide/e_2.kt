// Stands in for the R8-renamed kotlin.LazyKt.lazy(mode, initializer).
package com.bumptech.glide

object e_2 {
    @JvmStatic
    fun M(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)
}
