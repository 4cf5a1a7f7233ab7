// Stand-in for an outside type of unknown origin: holds the provider of its processor.
package processing

import java.util.function.Supplier

class ProcessorHolder(val processorProvider: Supplier<Any?>)
