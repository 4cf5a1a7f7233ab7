// Stand-in for an R8-merged composable lambda of the payments SDK (not served), the content of an
// AnimatedVisibility (scope, composer, changed); kind 7, the one the code uses, shows the label.
package Ib

import androidx.compose.material3.Text

class LabelLambda(@JvmField val label: String?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as L0.p_2).compose { Text(label.orEmpty()) }
        return Unit
    }
}
