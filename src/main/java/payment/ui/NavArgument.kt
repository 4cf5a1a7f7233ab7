/*
 * Configures a route argument by kind: kind 2 makes it a nullable string, and any other kind
 * leaves the builder untouched.
 */
package payment.ui

import androidx.navigation.NavType
import navgraph.NavArgumentBuilder

/** Sets a route argument up, picked by [kind]: 2 is text that may be absent. */
class NavArgument(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            2 -> {
                builder.type = NavType.StringType
                builder.nullable = true
            }
        }
    }
}
