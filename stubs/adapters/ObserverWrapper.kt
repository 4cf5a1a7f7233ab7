// Stands in for an R8-merged Observer lambda: hands each value to the function.
package adapters

import androidx.lifecycle.T_2

class ObserverWrapper(val function: (Any?) -> Unit, val kind: Int) : T_2 {
    override fun onChanged(value: Any?) = function(value)
}
