// Stand-in for CameraX's DefaultSurfaceProcessor snapshot (the renderer, not rebuilt): completes at once.
package processing

import futureadapter.CompleterResolver
import futureadapter.FutureCompleter

class SnapshotResolver(val processor: SurfaceProcessorImpl, val jpegQuality: Int, val rotationDegrees: Int) : CompleterResolver {
    override fun attachCompleter(completer: FutureCompleter): Any? {
        completer.set(null)
        return "DefaultSurfaceProcessor#snapshot"
    }
}
