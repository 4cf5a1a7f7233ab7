// Stands in for Compose's VectorizedSpringSpec body: the real VectorizedFloatAnimationSpec over a float spec.
package motion

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec

/**
 * Hands every query to a VectorizedFloatAnimationSpec over spec; a spec that is not a
 * FloatAnimationSpec throws on construction.
 */
class SpecDelegate(spec: Any) {
    private val vectorized = VectorizedFloatAnimationSpec<AnimationVector>(spec as FloatAnimationSpec)

    fun valueAt(time: Long, initial: AnimationVector, target: AnimationVector, velocity: AnimationVector) =
        vectorized.getValueFromNanos(time, initial, target, velocity)

    fun velocityAt(time: Long, initial: AnimationVector, target: AnimationVector, velocity: AnimationVector) =
        vectorized.getVelocityFromNanos(time, initial, target, velocity)

    fun endVelocity(initial: AnimationVector, target: AnimationVector, velocity: AnimationVector) =
        vectorized.getEndVelocity(initial, target, velocity)

    fun durationNanos(initial: AnimationVector, target: AnimationVector, velocity: AnimationVector) =
        vectorized.getDurationNanos(initial, target, velocity)
}
