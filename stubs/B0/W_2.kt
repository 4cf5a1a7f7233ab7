// Stand-in for an R8-merged lambda (kind 2: the transcoder's pass-through pipeline builder; an
// engine, so plain): a chain of the parts it is given.
package B0

class W_2(private val source: Any?, private val type: Any?, private val interpolator: Any?, private val sink: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ba.d_2(listOf(source, type, interpolator, sink))
}
