// Stand-in for the Flutter embedding's FlutterPlugin: what the engine calls when it attaches or
// detaches a plugin, with the engine's messenger in the binding.
package io.flutter.embedding.engine.plugins

import io.flutter.plugin.common.BinaryMessenger

interface FlutterPlugin {
    /**
     * Only the messenger is carried here, while the embedding's binding also gives the application
     * context, engine and texture registry.
     */
    class FlutterPluginBinding(val binaryMessenger: BinaryMessenger)

    fun onAttachedToEngine(binding: FlutterPluginBinding)

    fun onDetachedFromEngine(binding: FlutterPluginBinding)
}
