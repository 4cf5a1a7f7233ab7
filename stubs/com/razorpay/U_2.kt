// Stand-in for an R8-merged class that R8 moved into com.razorpay (not Razorpay): here the
// Flutter BasicMessageChannel reply, whose p() sends the answer back.
package com.razorpay

abstract class U_2 {
    abstract fun p(reply: Any?)
}
