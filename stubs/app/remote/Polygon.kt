// Stand-in for play-services-maps' Polygon: its delegate, private in the real Polygon, is the real
// maps binder interface the Polygon is built on.
package app.remote

import com.google.android.gms.internal.maps.zzam

class Polygon(@JvmField val delegate: zzam)
