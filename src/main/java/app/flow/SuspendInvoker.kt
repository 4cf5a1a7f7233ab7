/*
 * Holds the suspend bodies that FlowTransform passes to its operators, with `operation` picking
 * which one runs. Cases 0 and 1 spread a combined values array into a plain five- or six-argument
 * function and emit the result. Case 2 maps a value to a flow and emits all of it. Case 3 applies
 * a suspend function and emits its result. Case 4 hands the collector and two values to a suspend
 * function. Cases 0 to 4 return Unit, while the else case returns the processor's result.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import parcel.SummaryParcel
import processing.ProcessorCallback
import processing.ProcessorHolder
import request.SummaryOptions
import request.SummaryProcessor

// Suspend bodies used by the flow operators in this package; `operation` selects which one runs.
class SuspendInvoker(
    private val function: Any?,
    private val operation: Int,
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (operation) {
        0 -> {
            val collector = first as FlowCollector<Any?>
            val args = second as Array<Any?>
            // Only slots 0 to 4 are read, so extra elements are ignored and a shorter array
            // throws.
            val value = (function as (Any?, Any?, Any?, Any?, Any?) -> Any?)
                .invoke(args[0], args[1], args[2], args[3], args[4])
            collector.emit(value)
            Unit
        }

        1 -> {
            val collector = first as FlowCollector<Any?>
            val args = second as Array<Any?>
            val value = (function as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)
                .invoke(args[0], args[1], args[2], args[3], args[4], args[5])
            collector.emit(value)
            Unit
        }

        2 -> {
            val collector = first as FlowCollector<Any?>
            val flow = (function as (Any?) -> Any?).invoke(second) as Flow<Any?>
            // emitAll collects the inner flow to completion before returning, so the next outer
            // value waits until it is done.
            collector.emitAll(flow)
            Unit
        }

        3 -> {
            val collector = first as FlowCollector<Any?>
            val value = (function as suspend (Any?) -> Any?).invoke(second)
            collector.emit(value)
            Unit
        }

        4 -> {
            val collector = first as FlowCollector<Any?>
            // Nothing is emitted here; any emission is left to the function through the collector
            // it receives.
            val args = second as Array<Any?>
            (function as suspend (FlowCollector<Any?>, Any?, Any?) -> Any?)
                .invoke(collector, args[0], args[1])
            Unit
        }

        else -> {
            val parcel = first as SummaryParcel
            val options = second as SummaryOptions
            val holder = function as ProcessorHolder
            // The provider is queried on every call rather than once.
            val processor = holder.processorProvider.get() as SummaryProcessor
            val callback = ProcessorCallback(holder, 1)
            processor.process(parcel, options, callback)
        }
    }
}
