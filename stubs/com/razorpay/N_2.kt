// Stand-in for an R8-merged Flutter MethodCallHandler that R8 moved into com.razorpay (not
// Razorpay), one role per kind. Kind 7 is the navigation channel's: the host has nothing to do
// for a navigation call, so each is answered with an empty success.
package com.razorpay

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class N_2(private val kind: Int) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (kind == 7) result.success(null) else result.notImplemented()
    }
}
