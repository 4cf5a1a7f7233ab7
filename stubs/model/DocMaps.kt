// Stands in for Firestore's DocumentCollections: the empty key-ordered document map.
package model

import immutable.PersistentSortedMap

object DocMaps {
    @JvmField
    val EMPTY = PersistentSortedMap(java.util.TreeMap())
}
