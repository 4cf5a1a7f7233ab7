package actions

import java.util.Date

/** Navigates to [route] at [time]; [kind] names the navigator. */
data class NavAction(val route: String, val time: Date, val kind: Int)
