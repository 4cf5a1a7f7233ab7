// Stand-in for the Flutter embedding's JSONMethodCodec under a renamed name: the same object.
package channels

typealias DefaultChannelCodec = io.flutter.plugin.common.JSONMethodCodec
