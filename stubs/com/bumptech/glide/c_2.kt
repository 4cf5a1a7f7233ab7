// Stand-in for an R8 static-merge holder (not Glide): m is a progress indicator composable, whose
// body is nowhere here: material3's indeterminate circular indicator in the given colour.
package com.bumptech.glide

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.runtime.Composer

object c_2 {
    fun m(modifier: Modifier, color: Long, composer: Composer, changed: Int, default: Int) {
        composer.compose { CircularProgressIndicator(modifier, Color(color.toULong())) }
    }
}
