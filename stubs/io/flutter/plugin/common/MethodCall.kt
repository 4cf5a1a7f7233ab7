// Stand-in for the Flutter embedding's MethodCall: a method name and its arguments (a and b under
// their R8 names).
package io.flutter.plugin.common

/**
 * This has no argument(key) or hasArgument lookups, unlike the embedding's MethodCall.
 */
class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?) {
    val a: String get() = method
    val b: Any? get() = arguments
}
