// Stand-in for the payments SDK's Section composable (not served): the title, the error and the content in a column.
package app.ui.form

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * title is never shown, unlike the SDK's Section.
 */
@Composable
fun Section(title: Int?, error: String?, modifier: Modifier, content: @Composable () -> Unit) {
    Column(modifier) {
        content()
        if (error != null) Text(error)
    }
}
