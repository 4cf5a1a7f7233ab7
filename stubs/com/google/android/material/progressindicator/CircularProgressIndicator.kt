// Stands in for material's CircularProgressIndicator: an AAR's classes.jar lacks the library's R, which the real view reads.
package com.google.android.material.progressindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Draws as a plain ProgressBar and reads none of Material's indicator attributes.
 */
class CircularProgressIndicator(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
