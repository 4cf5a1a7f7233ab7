// Stands in for the payments SDK's CollectBankAccountContract (not served): an activity result contract
// whose intent carries its input and whose result is the returned intent.
package com.stripe.android.payments.bankaccount.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CollectBankAccountContract : ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?): Intent = Intent("collect_bank_account").putExtra("input", input?.toString())

    /**
     * Returns the intent unparsed; Stripe's contract reads its result from it.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = intent
}
