// Stand-in for Compose's MeasurePassDelegate layout block holder (R8-renamed): m0 is the pass (its
// layout node a and a counter k), e() the inner coordinator whose measure result (A0()) places the
// children (c()).
package w1

class J_2(@JvmField val m0: Pass, private val result: Result) {
    class Pass(@JvmField val a: D_2) {
        @JvmField var k = 0
    }

    fun interface Result {
        fun c()
    }

    class Coordinator(private val result: Result) {
        fun A0(): Result = result
    }

    fun e(): Coordinator = Coordinator(result)
}
