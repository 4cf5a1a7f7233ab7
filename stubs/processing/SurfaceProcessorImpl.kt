// Stand-in for CameraX's DefaultSurfaceProcessor (the renderer, not rebuilt): its renderer's state.
package processing

import gl.SourceFormat
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Renderer state only; activating a texture just records its id.
 */
class SurfaceProcessorImpl(@JvmField val renderer: Renderer) {
    class Renderer(@JvmField val initialized: AtomicBoolean, @JvmField val glThread: Thread, @JvmField val externalTextureId: Int) {
        @JvmField
        var inputFormat = SourceFormat.DEFAULT

        @JvmField
        var activeTextureId = -1

        fun activateExternalTexture(textureId: Int) {
            activeTextureId = textureId
        }
    }
}
