// Stand-in for the renamed DataTransport LogEventDropped.Reason: the real type.
package reporting

typealias DropReason = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
