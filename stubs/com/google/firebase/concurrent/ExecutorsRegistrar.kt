// Stand-in for Firebase's ExecutorsRegistrar (firebase-common, not on the class path): `a` is its
// lazily made background executor.
package com.google.firebase.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object ExecutorsRegistrar {
    /**
     * One thread here, where Firebase's background executor pools several.
     */
    @JvmField val a: Lazy<ScheduledExecutorService> = lazy { Executors.newSingleThreadScheduledExecutor() }
}
