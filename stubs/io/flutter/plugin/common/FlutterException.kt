// Stand-in for the Flutter embedding's FlutterException: an error envelope that came back.
package io.flutter.plugin.common

class FlutterException(@JvmField val code: String, message: String?, @JvmField val details: Any?) : RuntimeException(message)
