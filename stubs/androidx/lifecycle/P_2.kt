// Stand-in for MediatorLiveData.Source (package-private in lifecycle-livedata): a source and the observer its values go to.
package androidx.lifecycle

class P_2(@JvmField val a: S_2, @JvmField val b: T_2) : T_2 {
    fun plug() = a.f(this)

    fun unplug() = a.j(this)

    override fun onChanged(value: Any?) = b.onChanged(value)
}
