/*
 * Models Link screens, navigation requests and a controller holding the back stack; onEvent only
 * records each event.
 */
package linknav

/** A screen of the Link flow. */
data class ScreenRoute(val route: String)

/** Asks the controller to go to [target]; a null target leaves the flow. */
data class NavigationEvent(val target: ScreenRoute?)

/** The entry shown. */
class NavEntry(val route: String)

/** Knows the entry shown. */
fun interface LinkNavigator {
    fun currentEntry(): NavEntry
}

/** The Link flow's navigation: its back stack of screens, and the events it was sent. */
class LinkController(val navigator: LinkNavigator, val navigationState: List<ScreenRoute>) {
    /**
     * Appended in arrival order and never cleared here, so repeated events are all kept.
     */
    val events = ArrayList<NavigationEvent>()

    fun onEvent(event: NavigationEvent) {
        events.add(event)
    }
}
