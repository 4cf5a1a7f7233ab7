// Stands in for Firestore's RemoteDocumentCache.
package local

import model.Doc
import model.DocKey
import model.Offset
import model.Version
import queries.DocQuery
import tracking.QueryContext

interface DocumentStore {
    fun setTarget(c: CollectionIndex)

    fun addDocument(document: Doc, readTime: Version)

    fun apply(list: ArrayList<*>)

    fun getDocument(key: DocKey): Doc

    fun getAllDocuments(iterable: Iterable<*>): Map<DocKey, Doc>

    fun getAllInCollection(collection: String, offset: Offset, limit: Int): Map<*, *>

    fun getDocumentsMatching(query: DocQuery, offset: Offset, set: Set<*>, context: QueryContext?): Map<DocKey, Doc>
}
