/*
 * Checks that constructing NavigationChannel on the host messenger is enough to answer
 * flutter/navigation calls. The Dart side calls pushRouteInformation through JSONMethodCodec, and
 * an anonymous Result records which callback fired. The single recorded entry must be a success
 * with a null result.
 */
package navigation

import io.flutter.embedding.engine.dart.DartMessenger
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationChannelTest {

    @Test
    fun navigationCallsAreAnsweredWithAnEmptySuccess() {
        val (host, dart) = DartMessenger.pair()
        // Construction alone registers the handler, so the instance is not kept.
        NavigationChannel(host)
        val replies = mutableListOf<Any?>()
        val fromDart = MethodChannel(dart, "flutter/navigation", JSONMethodCodec)
        fromDart.invokeMethod("pushRouteInformation", mapOf("location" to "/home"), object : MethodChannel.Result {
            override fun success(result: Any?) {
                replies += "success: $result"
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                replies += "error: $errorCode"
            }

            override fun notImplemented() {
                replies += "not implemented"
            }
        })
        // The assertion runs right after the invoke, so the paired messenger must deliver the
        // reply before invokeMethod returns.
        assertEquals(listOf("success: null"), replies)
    }
}
