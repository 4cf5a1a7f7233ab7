// Stand-in for an R8-merged class that R8 moved into com.razorpay (not Razorpay): here the
// Flutter BasicMessageChannel reply, whose p() sends the answer back; as the process-text channel,
// a_3 holds its handler.
package com.razorpay

abstract class U_2 {
    @JvmField
    var a_3: Any? = null

    abstract fun p(reply: Any?)
}
