// Stands in for navigation's navArgument (R8-renamed): a named argument built by a block, handed on to the real one.
package app.ui

import androidx.navigation.navArgument
import navgraph.NamedArgument
import navgraph.NavArgumentBuilder

object NavArgs {
    @JvmStatic
    fun create(name: String, builder: (NavArgumentBuilder) -> Unit): NamedArgument = navArgument(name, builder)
}
