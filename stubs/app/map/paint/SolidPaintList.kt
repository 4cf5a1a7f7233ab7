// Stand-in for the renamed osmdroid MonochromaticPaintList: the real type.
package app.map.paint

typealias SolidPaintList = org.osmdroid.views.overlay.advancedpolyline.MonochromaticPaintList
