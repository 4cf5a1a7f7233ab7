// Stand-in for androidx.compose.runtime.internal.rememberComposableLambda: the lambda is remembered
// at this place in the composition and takes the newest block on each call.
package app.lambda

import androidx.compose.runtime.internal.rememberComposableLambda
import app.runtime.Composer

object ComposableLambdas {
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambda(composer.compose { rememberComposableLambda(key, true, T0.b_2.Block(block)) })
}
