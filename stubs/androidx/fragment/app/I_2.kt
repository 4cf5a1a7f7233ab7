// Stands in for the R8-renamed MenuHostHelper lifecycle container: its menu provider (a), whose p() handles an item.
package androidx.fragment.app

class I_2(@JvmField val a: Provider) {
    fun interface Provider {
        fun p(): Boolean
    }
}
