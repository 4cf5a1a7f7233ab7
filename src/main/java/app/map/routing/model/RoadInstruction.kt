package app.map.routing.model

import app.map.geo.GeoPoint

/** One turn instruction of a route and where it applies. */
class RoadInstruction(val instruction: String, val location: GeoPoint)
