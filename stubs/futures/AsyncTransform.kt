// Stand-in for CameraX's AsyncFunction (not served).
package futures

import com.google.common.util.concurrent.ListenableFuture

interface AsyncTransform {
    fun apply(input: Any?): ListenableFuture<*>
}
