// Stand-in for the renamed Flutter EventChannel.EventSink: the same type.
package events

typealias EventSink = io.flutter.plugin.common.EventChannel.EventSink
