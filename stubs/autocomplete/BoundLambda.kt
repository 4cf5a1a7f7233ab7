// Stands in for an R8-merged lambda bound to a holder; kind 8 reads the keyboard-visible state of a camera/result MultiHolder.
package autocomplete

import androidx.compose.runtime.MutableState

class BoundLambda(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> ((target as app.camera.result.MultiHolder).secondary as MutableState<Any?>).value
        else -> throw IllegalStateException("kind $kind")
    }
}
