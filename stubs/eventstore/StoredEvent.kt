// Stand-in for DataTransport's PersistedEvent (renamed): the row id, its context and the event.
package eventstore

import com.google.android.datatransport.runtime.EventInternal
import transport.SendContext

class StoredEvent(@JvmField val id: Long, @JvmField val context: SendContext, @JvmField val payload: EventInternal)
