// Stand-in for an outside type of unknown origin: the callback a processor reports to, bound to
// its holder.
package processing

class ProcessorCallback(val holder: ProcessorHolder, val kind: Int)
