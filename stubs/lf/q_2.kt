// Stand-in for the R8-renamed Flutter MethodChannel.Result: the same type.
package lf

typealias q_2 = io.flutter.plugin.common.MethodChannel.Result
