// Stands in for an R8-merged class: Compose's FloatSpringSpec (damping, stiffness), and a listener holding its target.
package callbacks

import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec

class ValueAdapter private constructor(private val spring: FloatSpringSpec?, @JvmField val target: Any?) : FloatAnimationSpec {
    constructor(dampingRatio: Float, stiffness: Float) : this(FloatSpringSpec(dampingRatio, stiffness), null)

    constructor(target: Any?) : this(null, target)

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) =
        spring!!.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) =
        spring!!.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getEndVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float) =
        spring!!.getEndVelocity(initialValue, targetValue, initialVelocity)

    override fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float) =
        spring!!.getDurationNanos(initialValue, targetValue, initialVelocity)
}
