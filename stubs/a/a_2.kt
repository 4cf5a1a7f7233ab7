// Stand-in for the R8-renamed androidx.compose.ui.res.painterResource: app.resources.Painters.
package a

import app.resources.Painters

object a_2 {
    @JvmStatic
    fun V(id: Int, composer: L0.p_2, changed: Int) = Painters.painter(id, composer, changed)
}
