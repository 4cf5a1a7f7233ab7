// Stand-in for MediatorLiveData.Source (package-private in lifecycle-livedata): a source and the observer its values go to.
package androidx.lifecycle

class P_2(@JvmField val a: LiveData<Any?>, @JvmField val b: Observer<Any?>) : Observer<Any?> {
    fun plug() = a.observeForever(this)

    fun unplug() = a.removeObserver(this)

    /**
     * Forwards every value with no version check, unlike lifecycle's Source.
     */
    override fun onChanged(value: Any?) = b.onChanged(value)
}
