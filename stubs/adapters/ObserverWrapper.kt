// Stands in for an R8-merged Observer lambda: hands each value to the function.
package adapters

import androidx.lifecycle.Observer

class ObserverWrapper(val function: (Any?) -> Unit, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)
}
