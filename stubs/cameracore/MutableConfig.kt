// Stand-in for CameraX's MutableOptionsBundle (renamed): options that can be added.
package cameracore

class MutableConfig private constructor() : OptionsConfig(LinkedHashMap()) {
    fun insert(option: Any, value: Any?) {
        options[option] = value
    }

    companion object {
        @JvmStatic
        fun create() = MutableConfig()
    }
}
