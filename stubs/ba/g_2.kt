// Stand-in for the transcoder's audio pipeline builder lambda (R8-renamed; an engine, so plain): a
// chain of the parts it is given.
package ba

class g_2(
    private val source: Any?, private val interpolator: Any?, private val config: Any?, private val processor: Any?,
    private val format: Any?, private val codecs: Any?, private val sink: Any?,
) : () -> Any? {
    override fun invoke(): Any? = d_2(listOf(source, interpolator, config, processor, format, codecs, sink))
}
