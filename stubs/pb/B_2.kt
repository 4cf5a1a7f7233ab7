// Stand-in for an R8-renamed class of unknown identity, of which only a static instance b is read.
package pb

class B_2 private constructor() {
    companion object {
        @JvmField
        val b = B_2()
    }
}
