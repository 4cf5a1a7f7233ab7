// Stands in for Compose's AnimationVector: the real one under this name.
package animation

typealias AnimVector = androidx.compose.animation.core.AnimationVector
