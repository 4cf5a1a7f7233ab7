// android-maps-utils' heatmap Gradient under a renamed name: the library's own.
package mapstyle

typealias ColorGradient = com.google.maps.android.heatmaps.Gradient
