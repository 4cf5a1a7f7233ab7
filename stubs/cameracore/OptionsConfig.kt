// Stand-in for CameraX's OptionsBundle (renamed): options and their values, in insertion order.
package cameracore

/**
 * Keeps insertion order; CameraX sorts options by id.
 */
open class OptionsConfig(protected val options: MutableMap<Any, Any?>) : OptionSource {
    override fun visitOptions(matcher: (Any) -> Boolean) {
        for (option in options.keys.toList()) if (!matcher(option)) return
    }

    override fun retrieve(option: Any): Any? =
        if (option in options) options[option] else throw IllegalArgumentException("Option does not exist: $option")

    override fun equals(other: Any?) = other is OptionsConfig && other.options == options

    override fun hashCode() = options.hashCode()
}
