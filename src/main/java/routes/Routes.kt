/*
 * Describes routes with named arguments, wraps a screen builder, and fills a route pattern from a
 * parameter map.
 */
package routes

/** A named argument of a route. */
class RouteArgument(val name: String)

/** A route pattern such as "a/{id}" and its arguments. */
class ScreenRoute(val route: String, val arguments: List<RouteArgument>)

/** Builds what a Link screen shows. */
class LinkController(private val builder: () -> Any?) {
    fun build(): Any? = builder()
}

/** [route] with each "{name}" replaced by the parameter of that name. */
fun formatRoute(parameters: Map<String, String>, route: String): String =
    parameters.entries.fold(route) { result, (name, value) -> result.replace("{$name}", value) }
