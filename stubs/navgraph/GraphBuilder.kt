// Stands in for navigation's NavGraphBuilder: the real one, whose destinations a NavHost shows.
package navgraph

typealias GraphBuilder = androidx.navigation.NavGraphBuilder
