// Stands in for navigation's navArgument (R8-renamed): a named argument built by a block.
package app.ui

import navgraph.NamedArgument
import navgraph.NavArgumentBuilder

object NavArgs {
    @JvmStatic
    fun create(name: String, builder: (NavArgumentBuilder) -> Unit): NamedArgument =
        NavArgumentBuilder().apply(builder).let { NamedArgument(name, it.type, it.nullable) }
}
