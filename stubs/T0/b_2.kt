// Stand-in for the R8-renamed androidx.compose.runtime.internal.ComposableLambdaImpl: the real one
// (a restart group with its key, recomposed when its block changes), called with the wrapped
// composer; the block gets the wrapper in turn. Kotlin code names it app.lambda.ComposableLambda.
package T0

import L0.p_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

class b_2 internal constructor(@JvmField val real: ComposableLambda) :
    Function2<Any?, Any?, Any?>, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any? {

    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, Block(block)))

    override fun invoke(composer: Any?, changed: Any?): Any? =
        real.invoke((composer as p_2).real, changed as Int)

    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        real.invoke(p1, (composer as p_2).real, changed as Int)

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, (composer as p_2).real, changed as Int)

    override fun equals(other: Any?): Boolean = other is b_2 && other.real === real

    override fun hashCode(): Int = real.hashCode()

    /**
     * The given block as the runtime calls it, with the runtime's composer; equal for one block. Its
     * arity is the block's, which the runtime checks before it calls.
     */
    internal class Block(@JvmField val block: Any) : FunctionBase<Any?>,
        (androidx.compose.runtime.Composer, Int) -> Any?, (Any?, androidx.compose.runtime.Composer, Int) -> Any?,
        (Any?, Any?, androidx.compose.runtime.Composer, Int) -> Any? {
        override val arity = (block as? FunctionBase<*>)?.arity
            ?: if (block is Function4<*, *, *, *, *>) 4 else if (block is Function3<*, *, *, *>) 3 else 2

        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Any? =
            (block as (Any?, Any?) -> Any?)(p_2(composer), changed)

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? =
            (block as (Any?, Any?, Any?) -> Any?)(p1, p_2(composer), changed)

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? =
            (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p_2(composer), changed)

        override fun equals(other: Any?): Boolean = other is Block && other.block == block

        override fun hashCode(): Int = block.hashCode()
    }
}
