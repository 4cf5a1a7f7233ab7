// Stand-in for the R8-renamed Flutter MethodCallHandler: the same type.
package lf

typealias p_2 = io.flutter.plugin.common.MethodChannel.MethodCallHandler
