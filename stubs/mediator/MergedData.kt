// Stands in for androidx MediatorLiveData: a LiveData fed by its sources while it is active.
package mediator

import androidx.lifecycle.P_2
import androidx.lifecycle.MutableLiveData
import linkedmap.LinkedMap

class MergedData(value: Any?) : MutableLiveData<Any?>(value) {
    @JvmField
    val sources = LinkedMap()

    @JvmField
    var activeCount = 0

    override fun onActive() {
        activeCount = 1
        sources.forEach { (it as P_2).plug() }
    }

    override fun onInactive() {
        activeCount = 0
        sources.forEach { (it as P_2).unplug() }
    }
}
