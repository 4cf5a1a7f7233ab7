// Stand-in for the Flutter embedding's MethodChannel under a renamed name: the same class.
package channels

typealias MethodChannel = io.flutter.plugin.common.MethodChannel
