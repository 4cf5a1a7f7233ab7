// Stand-in for the R8-renamed Flutter EventChannel.EventSink: c() is success().
package lf

import io.flutter.plugin.common.EventChannel

interface h_2 : EventChannel.EventSink {
    fun c(event: Any?) = success(event)
}
