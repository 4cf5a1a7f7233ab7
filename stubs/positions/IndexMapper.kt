// Stands in for an index-mapping interface: the value at an index and the count of values below one.
package positions

interface IndexMapper {
    fun getIntAt(index: Int): Int

    fun countLessThan(i1: Int): Int
}
