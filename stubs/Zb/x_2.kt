// Stand-in for an R8-merged lambda of the payments SDK (not served); kind 1 draws the fallback
// painter it is given, described by its label, at the enabled size of its config (dp).
package Zb

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class x_2(@JvmField val painter: j1.c_2, @JvmField val config: pb.l, @JvmField val label: String?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as L0.p_2).compose { Image(painter, label, Modifier.height(config.a.dp)) }
        return Unit
    }
}
