/*
 * Records navigation as an ordered list, repeats included, and lets a host reach its navigator
 * through a provider.
 */
package navigation

/** Screens to go to. */
enum class Destination { Main }

/** Goes to destinations; [destinations] lists them in order. */
class Navigator {
    val destinations = ArrayList<Destination>()

    fun navigate(destination: Destination) {
        destinations.add(destination)
    }
}

fun interface NavigatorProvider {
    fun get(): Navigator
}

class NavigationHost(val navigator: NavigatorProvider)
