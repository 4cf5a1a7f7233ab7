// Stands in for CameraX's Camera2CameraImpl: the open device, its state and the sessions being released.
package camera

import android.hardware.camera2.CameraDevice

class CameraController(var state: Any?) {
    var device: CameraDevice? = null
    var errorCode = 0
    val releasingSessions: MutableSet<SessionHandle> = LinkedHashSet()
    val log = ArrayList<String>()

    /**
     * Drops error, unlike CameraX, which logs it.
     */
    fun debugLog(message: String, error: Throwable?) {
        log.add(message)
    }
}
