// Stand-in for the payments SDK's image loader (not served): the images it can load, by address.
package ye

import androidx.compose.ui.graphics.painter.Painter

class y_2(@JvmField val images: Map<String, Painter> = emptyMap())
