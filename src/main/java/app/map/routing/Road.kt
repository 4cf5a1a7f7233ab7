package app.map.routing

/** A route: its duration in seconds and distance in kilometres. */
class Road(val duration: Double, val distance: Double)
