package app.camerax

import io.flutter.plugin.common.MessageCodec

/** The camerax plugin's FallbackStrategy host API: four ways to make a strategy from a quality. */
abstract class FallbackStrategyApi(val registrar: Registrar?) {
    /** The plugin's registrar: its codec and the instances Dart created, by identifier. */
    class Registrar(private val codec: MessageCodec<Any?>) {
        val instances = HashMap<Long, Any>()

        fun getCodec(): MessageCodec<Any?> = codec
    }

    abstract fun higherQualityOrLowerThan(quality: Any?): Any

    abstract fun higherQualityThan(quality: Any?): Any

    abstract fun lowerQualityOrHigherThan(quality: Any?): Any

    abstract fun lowerQualityThan(quality: Any?): Any
}
