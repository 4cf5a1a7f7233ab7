// Stand-in for kotlinx.coroutines' ChannelResult (R8-renamed): `a` is its holder, a value or a
// Failed/Closed marker; the static `a` is getOrNull.
package Cg

class m(@JvmField val a: Any?) {
    open class Failed

    class Closed(@JvmField val cause: Throwable?) : Failed()

    companion object {
        @JvmStatic
        fun a(holder: Any?): Any? = if (holder is Failed) null else holder
    }
}
