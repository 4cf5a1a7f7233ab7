// Stand-in for Firebase Messaging's RequestDeduplicator (not served): the pending requests by key.
package requests

import collection.SimpleMap

class PendingRequests {
    @JvmField
    val pending = SimpleMap()
}
