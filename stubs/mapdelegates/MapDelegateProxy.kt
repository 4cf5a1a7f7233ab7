// play-services-maps' IProjectionDelegate proxy under a renamed name: the AAR's own.
package mapdelegates

typealias MapDelegateProxy = com.google.android.gms.maps.internal.zzbu
