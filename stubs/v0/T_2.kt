// Stand-in for the R8-renamed androidx.compose.foundation.layout.PaddingValuesImpl (internal
// there): the real PaddingValues of start, top, end and bottom, in dp.
package v0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class T_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
