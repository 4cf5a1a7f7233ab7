// Stand-in for Firestore's SetMutation and DeleteMutation (not served): null data deletes.
package mutation

import local.MutableDoc
import model.DocKey

class PendingMutation(@JvmField val key: DocKey, @JvmField val data: Map<String, Any?>?) {
    /** The server's write result: the document takes its version and the written data. */
    fun applyToRemoteDocument(doc: MutableDoc, result: WriteResult) {
        // Ignores transform results, which Firestore's set mutation applies.
        doc.version = result.version
        doc.data = data
    }

    fun applyToLocalView(doc: MutableDoc) {
        doc.data = data
    }
}
