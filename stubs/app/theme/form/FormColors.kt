// Stand-in for the payments SDK's form colours (not served).
package app.theme.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class FormColors(val errorColor: Color)

@Composable
fun formColors() = FormColors(Color(0xFFDF1B41))
