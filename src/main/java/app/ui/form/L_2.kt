package app.ui.form

/** Whether the form shows an interstitial; [a] is the flag. */
data class L_2(@JvmField val a: Boolean)
