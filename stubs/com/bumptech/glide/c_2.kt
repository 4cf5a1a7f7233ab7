// Stand-in for an R8 static-merge holder (not Glide): C is CameraX's directExecutor.
package com.bumptech.glide

import java.util.concurrent.Executor

object c_2 {
    /** Runs each task at once on the calling thread. */
    @JvmStatic
    fun C(): Executor = Executor { it.run() }
}
