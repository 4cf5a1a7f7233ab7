// Stand-in for composables whose bodies are not here (the payments SDK's, not served, and the app's
// own): the plainest content their arguments make, a column tagged with the composable's name, laid
// out by the modifiers it is given, showing each other value as text (a click runs an action) and
// running each composable lambda in place.
package app.sdk

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object SdkContent {
    @JvmStatic
    fun show(composer: L0.p_2, name: String, vararg values: Any?) {
        composer.compose {
            val modifier = values.filterIsInstance<Modifier>().fold(Modifier.testTag(name)) { m, v -> m.then(v) }
            Column(modifier) {
                for (value in values) {
                    when (value) {
                        is Modifier -> {}
                        is T0.b_2 -> value(L0.p_2(currentComposer), 0)
                        is Function0<*> -> Text(value.toString(), Modifier.clickable { value() })
                        else -> Text(value.toString())
                    }
                }
            }
        }
    }
}
