// Stand-in for the R8-renamed androidx LiveData: the real MutableLiveData, with d getValue, f observeForever, j removeObserver.
package androidx.lifecycle

open class S_2(value: Any?) : MutableLiveData<Any?>(value) {
    fun d(): Any? = value

    fun f(observer: T_2) = observeForever(observer)

    fun j(observer: T_2) = removeObserver(observer)
}
