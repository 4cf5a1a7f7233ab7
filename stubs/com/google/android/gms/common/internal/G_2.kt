// Stand-in for the R8-renamed GMS Preconditions: hands on to the real one in play-services-basement.
package com.google.android.gms.common.internal

import com.google.android.gms.common.internal.Preconditions

object G_2 {
    /** checkNotNull. */
    @JvmStatic
    fun g(value: Any?): Any = Preconditions.checkNotNull(value)

    /** checkArgument. */
    @JvmStatic
    fun a(message: String, condition: Boolean) = Preconditions.checkArgument(condition, message)

    /** checkState. */
    @JvmStatic
    fun i(message: String, condition: Boolean) = Preconditions.checkState(condition, message)

    /** checkNotEmpty. */
    @JvmStatic
    fun e(value: String?): String = Preconditions.checkNotEmpty(value)
}
