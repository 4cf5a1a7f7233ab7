// Stands in for CameraX's CameraDeviceStateCallbacks wrapper: runs each state callback on the executor.
package camera

import android.hardware.camera2.CameraDevice
import java.util.concurrent.Executor

class StateCallbackWrapper(val executor: Executor, val callback: CameraDevice.StateCallback) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) = executor.execute { callback.onOpened(camera) }

    override fun onClosed(camera: CameraDevice) = executor.execute { callback.onClosed(camera) }

    override fun onDisconnected(camera: CameraDevice) = executor.execute { callback.onDisconnected(camera) }

    override fun onError(camera: CameraDevice, error: Int) = executor.execute { callback.onError(camera, error) }
}
