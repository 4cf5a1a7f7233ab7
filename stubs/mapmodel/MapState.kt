// play-services-maps' VisibleRegion under a renamed name: the AAR's own.
package mapmodel

typealias MapState = com.google.android.gms.maps.model.VisibleRegion
