// Stand-in for an R8-merged holder: V is androidx.compose.ui.res.painterResource (app.resources.Painters);
// J is a payments SDK's error as the text it shows.
package a

import app.resources.Painters

object a_2 {
    @JvmStatic
    fun V(id: Int, composer: L0.p_2, changed: Int) = Painters.painter(id, composer, changed)

    @JvmStatic
    fun J(error: Throwable): String = error.message ?: error.javaClass.simpleName
}
