// Stand-in for Compose Material's TextButton (not served): material3's TextButton, under the given
// colour scheme, with the given colours, border and interaction source; its content, a composable
// lambda, gets the button's row scope.
package app.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.interaction.InteractionSource
import app.lambda.ComposableLambda
import app.runtime.Composer
import app.style.ColorScheme

object Buttons {
    /**
     * Both masks are ignored: every argument is used as passed, whereas compiled Compose code
     * takes a parameter's default when its default bit is set.
     */
    fun textButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, interactionSource: InteractionSource,
        colorScheme: ColorScheme, colors: ButtonColors, border: BorderStroke?, content: ComposableLambda,
        composer: Composer, changed: Int, default: Int,
    ) {
        composer.compose {
            MaterialTheme(colorScheme = colorScheme) {
                TextButton(onClick, modifier, enabled, colors = colors, border = border, interactionSource = interactionSource) {
                    content(this, Composer(currentComposer), 0)
                }
            }
        }
    }
}
