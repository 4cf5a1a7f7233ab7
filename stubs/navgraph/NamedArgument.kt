// Stands in for navigation's NamedNavArgument: a route argument's name and settings.
package navgraph

data class NamedArgument(val name: String, val type: String?, val nullable: Boolean)
