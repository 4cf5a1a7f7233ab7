// Stand-in for androidx.compose.ui.Alignment.Companion: the real alignments the code names.
package app.ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val center = Alignment.Center

    @JvmField
    val topStart = Alignment.TopStart

    @JvmField
    val centerEnd = Alignment.CenterEnd
}
