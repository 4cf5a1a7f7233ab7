// Stand-in for an outside type of unknown origin: handles a parcel with its options.
package summary

import parcel.SummaryParcel
import request.SummaryOptions

fun interface SummaryHandler {
    suspend fun handle(parcel: SummaryParcel, options: SummaryOptions): Any?
}
