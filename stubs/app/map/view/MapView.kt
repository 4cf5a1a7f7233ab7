// Stand-in for the renamed osmdroid MapView: the real type.
package app.map.view

typealias MapView = org.osmdroid.views.MapView
