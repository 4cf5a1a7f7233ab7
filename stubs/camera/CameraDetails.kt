// Stands in for CameraX's CameraInfo: its camera-state LiveData.
package camera

import androidx.lifecycle.LiveData

class CameraDetails(private val state: LiveData<Any?>) {
    fun stateData(): LiveData<Any?> = state
}
