// Stands in for Compose's spring animations with a visibility threshold: the real FloatSpringSpec with the threshold's first component.
package spring

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec

/**
 * Every dimension uses the first threshold component; Compose gives each dimension its own
 * threshold.
 */
class ThresholdSpring(dampingRatio: Float, stiffness: Float, threshold: AnimationVector) :
    FloatAnimationSpec by FloatSpringSpec(dampingRatio, stiffness, first(threshold))

private fun first(v: AnimationVector): Float = when (v) {
    is AnimationVector1D -> v.value
    is AnimationVector2D -> v.v1
    is AnimationVector3D -> v.v1
    is AnimationVector4D -> v.v1
    else -> 0.01f
}
