// Stand-in for the foundation-layout member that compiled code in this package calls by its
// compiled shape: BoxWithConstraintsScope.maxWidth, the dp as a Float.
package app.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope

fun BoxWithConstraintsScope.maxWidth(): Float = maxWidth.value
