// Stand-in for an R8-renamed androidx.lifecycle type whose slot `m` the code clears.
package androidx.lifecycle

open class i_2 {
    @JvmField var m: Any? = null
}
