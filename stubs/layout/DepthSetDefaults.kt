// Stands in for Compose's DepthSortedSet map of node depths, made lazily.
package layout

object DepthSetDefaults {
    @JvmField
    val MAP_FACTORY: () -> Any? = { HashMap<Any?, Int>() }
}
