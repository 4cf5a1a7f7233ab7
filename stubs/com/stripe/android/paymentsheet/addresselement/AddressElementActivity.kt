// Stands in for the Stripe SDK's AddressElementActivity (not served): the activity its screens belong to.
package com.stripe.android.paymentsheet.addresselement

import android.app.Activity

class AddressElementActivity : Activity()
