// Stand-in for an R8 static-merge holder (not Glide): m is a progress indicator composable, whose
// body is nowhere here: material3's indeterminate circular indicator in the given colour; H is
// androidx.customview's getPoolingContainerListenerHolder, each view's one holder of release
// listeners (a); C is CameraX's directExecutor.
package com.bumptech.glide

import android.view.View
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.platform.ContainerReleaseListener
import app.runtime.Composer
import java.util.WeakHashMap
import java.util.concurrent.Executor

object c_2 {
    fun m(modifier: Modifier, color: Long, composer: Composer, changed: Int, default: Int) {
        composer.compose { CircularProgressIndicator(modifier, Color(color.toULong())) }
    }

    class Holder {
        @JvmField val a = ArrayList<ContainerReleaseListener>()
    }

    private val holders = WeakHashMap<View, Holder>()

    /**
     * The holder is kept in a weak map here, while androidx.customview stores it as a tag on the
     * view.
     */
    @JvmStatic
    fun H(view: View): Holder = synchronized(holders) { holders.getOrPut(view) { Holder() } }

    /** Runs each task at once on the calling thread. */
    @JvmStatic
    fun C(): Executor = Executor { it.run() }
}
