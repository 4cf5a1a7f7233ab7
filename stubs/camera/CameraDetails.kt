// Stands in for CameraX's CameraInfo: its camera-state LiveData.
package camera

import androidx.lifecycle.S_2

class CameraDetails(private val state: S_2) {
    fun stateData(): S_2 = state
}
