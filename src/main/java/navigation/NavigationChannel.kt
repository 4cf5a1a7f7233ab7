/*
 * Opens a method channel named flutter/navigation over the plugin binding with the default codec,
 * and attaches its call handler before the wrapper stores the channel.
 */
package navigation

import channels.DefaultChannelCodec
import channels.MethodChannel
import com.razorpay.N_2
import messenger.FlutterPluginBinding

// Holds the flutter/navigation platform channel.
class NavigationChannel(@JvmField val channel: MethodChannel) {
    constructor(binding: FlutterPluginBinding) : this(MethodChannel(binding, "flutter/navigation", DefaultChannelCodec, null).apply {
        setMethodCallHandler(N_2(7))
    })
}
