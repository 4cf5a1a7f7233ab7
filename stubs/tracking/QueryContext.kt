// Stands in for Firestore's QueryContext: the documents a query read.
package tracking

class QueryContext {
    var documentReadCount = 0
}
