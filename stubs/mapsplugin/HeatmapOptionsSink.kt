// Stand-in for the Flutter maps plugin's heatmap options sink: the settings a heatmap takes.
package mapsplugin

import mapstyle.ColorGradient

interface HeatmapOptionsSink {
    fun setPoints(points: ArrayList<*>)
    fun setGradient(gradient: ColorGradient)
    fun setOpacity(opacity: Double)
    fun setRadius(radius: Int)
    fun setFalloff(falloff: Double)
}
