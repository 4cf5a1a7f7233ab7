// Stand-in for an R8 static-merge holder that R8 moved into com.razorpay (not Razorpay): s makes
// the gradient brush of the given colours (the gradient kind is a guess).
package com.razorpay

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object s_2 {
    @JvmStatic
    fun s(colors: List<Color>): Brush = Brush.linearGradient(colors)
}
