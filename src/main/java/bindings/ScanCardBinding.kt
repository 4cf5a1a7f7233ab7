package bindings

import androidx.constraintlayout.widget.ConstraintLayout

/** The card scan layout's root. */
class ScanCardBinding(val root: ConstraintLayout)
