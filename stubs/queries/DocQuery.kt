// Stands in for Firestore's Query: a collection path and a filter that documents match.
package queries

import model.Doc
import model.DocPath

class DocQuery(val path: DocPath, private val filter: (Doc) -> Boolean) {
    /**
     * Path, order-by fields and bounds go unchecked here, unlike Firestore's Query.matches.
     */
    fun matches(doc: Doc): Boolean = doc.isFound() && filter(doc)
}
