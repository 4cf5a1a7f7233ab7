// Stand-in for the payments SDK's PaymentMethodMetadata (not served): the intent it is for.
package app.mode

import app.parcel.IntentDetails

class PaymentMetadata(@JvmField val intentDetails: IntentDetails?)
