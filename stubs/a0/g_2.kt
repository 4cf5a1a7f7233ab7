// Stand-in for an R8-renamed static instance of unknown identity.
package a0

class g_2 private constructor() {
    companion object {
        @JvmField val b = g_2()
    }
}
