// Stands in for Flutter's DartExecutor: a BinaryMessenger that hands messages on to the engine's messenger.
package cf

import io.flutter.plugin.common.BinaryMessenger

class b_2(private val messenger: BinaryMessenger) : BinaryMessenger by messenger
