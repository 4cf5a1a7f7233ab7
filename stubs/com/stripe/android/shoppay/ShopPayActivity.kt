// Stands in for the payments SDK's ShopPayActivity (not served): keeps the states it is shown.
package com.stripe.android.shoppay

import android.app.Activity

class ShopPayActivity : Activity() {
    val states = ArrayList<Any?>()
}
