// Stands in for fragment's FragmentContainerView (its R is not in an AAR's classes.jar): a container for a fragment's view.
package androidx.fragment.app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FragmentContainerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
