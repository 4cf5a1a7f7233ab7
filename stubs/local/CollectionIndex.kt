// Stands in for Firestore's IndexManager: indexes changed documents and records collection parents.
package local

import immutable.PersistentSortedMap
import model.DocPath

interface CollectionIndex {
    fun indexDocuments(documents: PersistentSortedMap)

    fun addCollectionParent(collectionPath: DocPath)
}
