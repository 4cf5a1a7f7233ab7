// Stand-in for the renamed osmdroid BoundingBox: the real type.
package app.map.geo

typealias BoundingBox = org.osmdroid.util.BoundingBox
