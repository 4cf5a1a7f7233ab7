// android-maps-utils' heatmap defaults under a renamed name: GRADIENT is the library's default.
package heatmaps

import com.google.maps.android.heatmaps.HeatmapTileProvider
import mapstyle.ColorGradient

object HeatmapDefaults {
    @JvmField val GRADIENT: ColorGradient = HeatmapTileProvider.DEFAULT_GRADIENT
}
