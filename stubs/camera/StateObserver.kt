// Stands in for a CameraX camera-state observer.
package camera

import androidx.lifecycle.Observer

fun interface StateObserver : Observer<Any?>
