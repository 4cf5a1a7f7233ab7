// Stands in for Flutter's DartExecutor: a BinaryMessenger that hands messages on to the engine's messenger.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

class DartExecutor(private val messenger: BinaryMessenger) : BinaryMessenger by messenger
