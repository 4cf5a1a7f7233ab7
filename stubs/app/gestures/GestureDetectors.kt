// Stand-in for androidx.compose.foundation.gestures.detectTapGestures: the real one; bit 0 of the
// default mask leaves out the double-tap callback.
package app.gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object GestureDetectors {
    suspend fun detect(scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onTap: (Offset) -> Unit, default: Int) =
        scope.detectTapGestures(onDoubleTap = onDoubleTap.takeIf { default and 1 == 0 }, onTap = onTap)
}
