// Stands in for CameraX's VideoEncoderSession: q() terminates it now, completing its release.
package U

import java.util.concurrent.CompletableFuture

class i_2 {
    val released = CompletableFuture<Void?>()

    fun q() {
        released.complete(null)
    }
}
