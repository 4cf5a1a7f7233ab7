// Stand-in for an R8-renamed Compose holder of an optional node (S) whose X0() the code calls.
package w1

class Z_2(@JvmField var S: Node?) {
    fun interface Node {
        fun X0()
    }
}
