// Stand-in for the renamed DataTransport Priority: the real type.
package priorities

typealias SendPriority = com.google.android.datatransport.Priority
