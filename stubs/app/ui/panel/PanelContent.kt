// Stand-in for the payments SDK's sliding panel content (not served): a plain box.
package app.ui.panel

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

@Composable
fun PanelContent() {
    Box {}
}
