package overlays

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/** A ground overlay's options, written field by field. */
data class OverlayOptions(
    var image: ImageDescriptor? = null,
    var position: LatLng? = null,
    var width: Float = 0f,
    var height: Float = 0f,
    var bounds: LatLngBounds? = null,
    var bearing: Float = 0f,
    var zIndex: Float = 0f,
    var visible: Boolean = true,
    var transparency: Float = 0f,
    var anchorU: Float = 0.5f,
    var anchorV: Float = 0.5f,
    var clickable: Boolean = false
)
