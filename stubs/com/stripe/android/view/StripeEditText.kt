// Stand-in for the payments SDK's StripeEditText (not served): a plain EditText.
package com.stripe.android.view

import android.content.Context
import android.widget.EditText

/**
 * Plain EditText here; Stripe's subclasses TextInputEditText.
 */
open class StripeEditText(context: Context) : EditText(context)
