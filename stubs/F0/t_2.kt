// Stand-in for an R8-renamed lambda (the transcoder's ignore-EOS condition: a track that is not
// the last of its sources).
package F0

class t_2(private val index: Int, private val sources: List<*>) : () -> Boolean {
    override fun invoke(): Boolean = index < sources.lastIndex
}
