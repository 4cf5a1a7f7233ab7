/*
 * A null activity makes requireHostActivity throw IllegalStateException, with the screen in its
 * message.
 */
package screen

import android.app.Activity

/** A screen shown in [activity]; asking for it before it is attached throws. */
class HostScreen(private val activity: Activity?) {
    fun requireHostActivity(): Activity = checkNotNull(activity) { "Screen $this is not attached to an activity." }
}
