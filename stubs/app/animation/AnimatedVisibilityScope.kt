// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under this name: the real one.
package app.animation

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
