// Stand-in for an R8-merged lambda (kind 1: the transcoder's video pipeline builder; an engine, so
// plain): a chain of the parts it is given.
package V1

class e_2(private val source: Any?, private val interpolator: Any?, private val format: Any?, private val codecs: Any?, private val sink: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ba.d_2(listOf(source, interpolator, format, codecs, sink))
}
