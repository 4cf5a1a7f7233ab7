/*
 * Models the pop-up target of a navigation and whether that target is popped as well.
 */
package destinations

/** Where navigation pops up to, and whether the target itself goes. */
abstract class PopUpTarget {
    /**
     * By default the target itself is popped too.
     */
    open fun isInclusive(): Boolean = true
}

/** Pops to the route given with the call. */
class PopUpToDestination : PopUpTarget()

/**
 * Two targets with the same route are equal.
 */
data class PopUpToRoute(val route: String) : PopUpTarget()

/** Pops to the current graph, keeping the graph itself. */
object CurrentDestination : PopUpTarget() {
    /**
     * The only target that keeps itself on the stack.
     */
    override fun isInclusive(): Boolean = false
}

/**
 * A null popUpTo means nothing is popped.
 */
class NavStateHolder(val singleTop: Boolean, val popUpTo: PopUpTarget?)
