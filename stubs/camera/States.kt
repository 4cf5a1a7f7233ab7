// Stands in for CameraX's internal-state switch map: the ordinal of the camera's state.
package camera

object States {
    @JvmStatic
    fun ordinalOf(state: Any?): Int = (state as Enum<*>).ordinal
}
