package overlays

import android.graphics.Bitmap

/** The image a ground overlay shows. */
class ImageDescriptor(val bitmap: Bitmap)
