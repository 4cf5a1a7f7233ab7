// Stands in for navigation's NavArgumentBuilder: a route argument's type and whether it may be null.
package navgraph

class NavArgumentBuilder {
    var type: String? = null
    var nullable = false
}
