// Stand-in for an outside type of unknown origin: processes a parcel with its options, reporting
// to the callback, and gives back its result.
package request

import parcel.SummaryParcel
import processing.ProcessorCallback

fun interface SummaryProcessor {
    fun process(parcel: SummaryParcel, options: SummaryOptions, callback: ProcessorCallback): Any?
}
