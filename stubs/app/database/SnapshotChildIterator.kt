// Stand-in for an R8-merged iterator wrapper (kind 0: hands each element on unchanged).
package app.database

class SnapshotChildIterator(private val source: Iterator<Any?>, private val kind: Int) : Iterator<Any?> {
    override fun hasNext(): Boolean = source.hasNext()

    override fun next(): Any? = source.next()
}
