// Stand-in for Firestore's FieldIndex.IndexOffset (R8-renamed): d = NONE.
package w8

class b_2 private constructor(@JvmField val readTime: Long, @JvmField val documentKey: String, @JvmField val largestBatchId: Int) {
    companion object {
        @JvmField val d = b_2(0, "", -1)
    }
}
