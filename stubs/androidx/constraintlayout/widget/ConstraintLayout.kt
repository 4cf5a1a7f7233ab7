// Stands in for constraintlayout's ConstraintLayout (its R is not in an AAR's classes.jar): a layout that keeps its children.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Lays children out as a FrameLayout does, ignoring any constraints.
 */
class ConstraintLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
