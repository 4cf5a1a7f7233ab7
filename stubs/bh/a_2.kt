// Stand-in for the R8-renamed androidx.compose.ui.res.stringResource: the real one.
package bh

import androidx.compose.ui.res.stringResource

object a_2 {
    @JvmStatic
    fun T(id: Int, composer: L0.p_2): String = composer.compose { stringResource(id) }
}
