// Stand-in for an R8-renamed static instance of unknown identity.
package Wa

class i_2 private constructor() {
    companion object {
        @JvmField val a = i_2()
    }
}
