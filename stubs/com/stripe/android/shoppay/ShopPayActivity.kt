// Stands in for the payments SDK's ShopPayActivity (not served): e0 its shared tag; keeps the states it is shown.
package com.stripe.android.shoppay

import android.app.Activity

class ShopPayActivity : Activity() {
    val states = ArrayList<Any?>()

    companion object {
        @JvmField
        val e0 = "ShopPayActivity"
    }
}
