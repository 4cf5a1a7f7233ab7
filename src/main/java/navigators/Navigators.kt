/*
 * Starts null and only setState changes it, so the last action set wins.
 */
package navigators

import actions.NavAction

/** A flow's navigator: the action it was set to last. */
open class Navigator {
    var state: NavAction? = null
        private set

    fun setState(action: NavAction) {
        state = action
    }
}
