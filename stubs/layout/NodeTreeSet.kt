// Stands in for Compose's DepthSortedSet tree: a TreeSet of layout nodes.
package layout

import java.util.TreeSet

class NodeTreeSet(comparator: Comparator<Any?>) : TreeSet<Any?>(comparator)
