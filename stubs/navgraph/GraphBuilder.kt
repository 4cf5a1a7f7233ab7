// Stands in for navigation's NavGraphBuilder: keeps each destination's route, arguments and content in order.
package navgraph

class GraphBuilder {
    val destinations = LinkedHashMap<String, Pair<List<NamedArgument>, Any>>()

    fun destination(route: String, arguments: List<NamedArgument>, content: Any) {
        destinations[route] = arguments to content
    }
}
