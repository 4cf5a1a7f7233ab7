/*
 * Holds a crop rectangle and two child sizes, compared by value as a data class.
 */
package app.geometry

import android.graphics.Rect
import android.util.Size

data class PreferredChildSize(val cropRectBeforeScaling: Rect, val childSizeToScale: Size, val originalSelectedChildSize: Size)
