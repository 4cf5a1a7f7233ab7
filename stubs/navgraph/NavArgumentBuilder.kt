// Stands in for navigation's NavArgumentBuilder: the real one, a route argument's type and whether it may be null.
package navgraph

typealias NavArgumentBuilder = androidx.navigation.NavArgumentBuilder
