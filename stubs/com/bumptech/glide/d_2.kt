// Stands in for the R8-renamed Firestore Assert.hardAssert(condition, message), with the arguments swapped as callers pass them.
package com.bumptech.glide

object d_2 {
    @JvmStatic
    fun I(message: String, condition: Boolean) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message")
    }
}
