package databinding

import android.widget.FrameLayout
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The progress layout: its root and indicator. */
class ProgressBinding(val root: FrameLayout, val progressIndicator: CircularProgressIndicator)
