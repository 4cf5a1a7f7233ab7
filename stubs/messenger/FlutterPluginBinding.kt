// Stand-in for the messenger a Flutter plugin is handed, under a renamed name: the embedding's
// BinaryMessenger.
package messenger

typealias FlutterPluginBinding = io.flutter.plugin.common.BinaryMessenger
