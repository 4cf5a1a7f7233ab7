// Stand-in for CameraX's OptionsBundle.from (renamed): a fixed copy of a config's options.
package cameracore

class ImmutableConfig private constructor(options: MutableMap<Any, Any?>) : OptionsConfig(options) {
    companion object {
        @JvmStatic
        fun from(source: OptionSource): ImmutableConfig {
            val copy = LinkedHashMap<Any, Any?>()
            source.visitOptions { copy[it] = source.retrieve(it); true }
            return ImmutableConfig(copy)
        }
    }
}
