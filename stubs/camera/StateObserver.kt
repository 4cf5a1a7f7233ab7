// Stands in for a CameraX camera-state observer.
package camera

import androidx.lifecycle.T_2

fun interface StateObserver : T_2
