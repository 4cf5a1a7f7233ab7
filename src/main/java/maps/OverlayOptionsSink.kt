/*
 * Takes a ground overlay's placement one setter at a time; the position comes either from a point
 * with optional width and height, or from bounds.
 */
package maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import overlays.ImageDescriptor

/** Receives a ground overlay's placement. */
interface OverlayOptionsSink {
    fun setZIndex(zIndex: Float)

    fun setAnchor(anchorU: Float, anchorV: Float)

    fun setPosition(position: LatLng?, width: Float?, height: Float?)

    fun setPositionFromBounds(bounds: LatLngBounds?)

    fun setRotation(degrees: Float)

    fun setInfoWindowAdapter(image: ImageDescriptor?)
}
