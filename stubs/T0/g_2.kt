// Stand-in for the R8-renamed androidx.compose.runtime.internal.ComposableLambdaKt: b is
// rememberComposableLambda (tracked), app.lambda.ComposableLambdas.
package T0

import app.lambda.ComposableLambdas

object g_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: L0.p_2): b_2 = ComposableLambdas.remember(key, block, composer)
}
