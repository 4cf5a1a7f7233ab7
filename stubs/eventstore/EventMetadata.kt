// Stand-in for DataTransport's SQLiteEventStore.Metadata (private there): one event_metadata row.
package eventstore

data class EventMetadata(val name: String, val value: String)
