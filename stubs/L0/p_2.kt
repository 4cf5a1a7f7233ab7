// Stand-in for the R8-renamed androidx.compose.runtime.Composer: one wrapper around the runtime's
// own Composer, so compiled code runs in a real composition. Java names it L0.p_2; Kotlin code
// names it app.runtime.Composer and app.runtime.GroupComposer (typealiases for this class).
package L0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
class p_2(@JvmField val real: androidx.compose.runtime.Composer) {
    /** skipping */
    fun x(): Boolean = real.skipping

    /** skipToGroupEnd */
    fun K() = real.skipToGroupEnd()

    fun isSkipping(): Boolean = real.skipping

    fun skipToGroupEnd() = real.skipToGroupEnd()

    val inserting: Boolean get() = real.inserting

    val compoundKeyHash: Int get() = real.compoundKeyHash

    fun currentLocalMap(): CompositionLocalMap = real.currentCompositionLocalMap

    fun changed(value: Any?): Boolean = real.changed(value)

    fun rememberedValue(): Any? = real.rememberedValue()

    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)

    fun <T> consume(local: CompositionLocal<T>): T = real.consume(local)

    fun startGroup(key: Int) = real.startReplaceGroup(key)

    /** startReplaceGroup */
    fun Q(key: Int) = real.startReplaceGroup(key)

    /** end(isNode) */
    fun p(isNode: Boolean) = end(isNode)

    /** consume */
    fun <T> k(local: CompositionLocal<T>): T = real.consume(local)

    /** Closes a node (true) or a group (false): ComposerImpl's own end(isNode). */
    fun end(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()

    fun endGroup(isNode: Boolean) = end(isNode)

    /**
     * Opens a reusable node, where the runtime's Composer keeps startNode and startReusableNode as
     * separate calls.
     */
    fun startNode() = real.startReusableNode()

    fun <T> createNode(factory: () -> T) = real.createNode(factory)

    fun useNode() = real.useNode()

    fun <V, T> apply(value: V, block: T.(V) -> Unit) = real.apply(value, block)

    /** Runs a composable here, in this composition: how stand-ins hand on to real composables. */
    @Suppress("UNCHECKED_CAST")
    fun <T> compose(content: @Composable () -> T): T =
        (content as (androidx.compose.runtime.Composer, Int) -> T)(real, 0)
}
