// Stands in for CameraX's camera holder of releasing cameras and the completer waiting for them.
package camera

import futures.ResultCompleter

class CameraRepository(releasing: Collection<CameraUnit>, @JvmField var completer: ResultCompleter?) {
    @JvmField
    val lock = Any()

    @JvmField
    val releasing: MutableSet<CameraUnit> = LinkedHashSet(releasing)

    @JvmField
    var future: Any? = completer?.future
}
