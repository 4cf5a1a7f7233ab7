// Stand-in for android-maps-utils' HeatmapTileProvider.Builder state (R8-renamed fields): the
// points, radius, gradient, opacity and maximum intensity (falloff) a heatmap is built with.
package heatmaps

import mapstyle.ColorGradient

class HeatmapOptions {
    @JvmField var data: ArrayList<*>? = null
    @JvmField var radius = 0
    @JvmField var gradient: ColorGradient? = null
    @JvmField var opacity = 0.0
    @JvmField var falloff = 0.0
}
