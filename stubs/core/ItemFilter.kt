// Stand-in for CameraX's CameraFilter (not served): picks cameras out of the ones given.
package core

import model.FilterItem

fun interface ItemFilter {
    fun filter(cameras: List<FilterItem>): List<FilterItem>
}
