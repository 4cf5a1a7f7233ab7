package app.camerax.bridge

import io.flutter.plugin.common.StandardMessageCodec

/** The camerax plugin's Pigeon codec; [kind] 1 is the plain standard codec. */
class DefaultMessageCodec(val kind: Int) : StandardMessageCodec()
