// Stand-in for the renamed osmdroid GeoPoint: the real type.
package app.map.geo

typealias GeoPoint = org.osmdroid.util.GeoPoint
