// Stands in for navigation's NamedNavArgument: the real one, a route argument's name and settings.
package navgraph

typealias NamedArgument = androidx.navigation.NamedNavArgument
