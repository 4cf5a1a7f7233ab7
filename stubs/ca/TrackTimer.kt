// Stand-in for the transcoder's timer (renamed): `i` holds the interpolators by (type, index).
package ca

class TrackTimer {
    @JvmField val i = LinkedHashMap<Any?, Any?>()
}
