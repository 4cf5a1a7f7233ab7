// Stand-in for the payments SDK's EventReporter (not served): the types only.
package com.stripe.android.paymentsheet.analytics

interface EventReporter {
    interface Mode
}
