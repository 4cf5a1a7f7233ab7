package app.actions

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/** The decompiled code reads a state's value through its getter. */
internal fun State<*>.getValue(): Any? = value

internal fun StateFlow<*>.getValue(): Any? = value
