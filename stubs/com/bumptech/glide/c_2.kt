// Stand-in for an R8 static-merge holder (not Glide): H is androidx.customview's
// getPoolingContainerListenerHolder, each view's one holder of release listeners (a).
package com.bumptech.glide

import android.view.View
import app.platform.ContainerReleaseListener
import java.util.WeakHashMap

object c_2 {
    class Holder {
        @JvmField val a = ArrayList<ContainerReleaseListener>()
    }

    private val holders = WeakHashMap<View, Holder>()

    @JvmStatic
    fun H(view: View): Holder = synchronized(holders) { holders.getOrPut(view) { Holder() } }
}
