// Stands in for the R8-renamed Firestore Assert.hardAssert(condition, message), with the arguments swapped as callers pass them.
package com.bumptech.glide

object d_2 {
    @JvmStatic
    fun I(message: String, condition: Boolean) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message")
    }

    /** The same with the message formatted from the arguments. */
    @JvmStatic
    fun I(format: String, condition: Boolean, vararg args: Any?) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))
    }
}
