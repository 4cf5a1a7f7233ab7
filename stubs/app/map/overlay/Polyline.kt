// Stand-in for the renamed osmdroid Polyline: the real type.
package app.map.overlay

typealias Polyline = org.osmdroid.views.overlay.Polyline
