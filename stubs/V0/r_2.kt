// Stands in for the R8-renamed androidx.compose.runtime SnapshotStateList: the real one.
package V0

import androidx.compose.runtime.snapshots.SnapshotStateList

class r_2 : MutableList<Any?> by SnapshotStateList()
