// Stand-in for Firebase Functions' FunctionsRegistrar (not served): createFunctionsCaller builds the functions caller.
package com.google.firebase.functions

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import functions.FunctionsCaller

object FunctionsRegistrar {
    /** The caller built on the two executors the container holds. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createFunctionsCaller(liteExecutor: Qualified<*>, uiExecutor: Qualified<*>, container: ComponentContainer): Any? =
        FunctionsCaller(container.get(liteExecutor as Qualified<Any?>), container.get(uiExecutor as Qualified<Any?>))
}
