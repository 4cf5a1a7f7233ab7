// Stand-in for the R8-renamed Flutter MethodCall: the same class.
package lf

typealias o_2 = io.flutter.plugin.common.MethodCall
