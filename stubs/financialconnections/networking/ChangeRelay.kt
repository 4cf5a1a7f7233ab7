// Stands in for an R8-merged lambda; kind 21 sets the mediator's value to each value its source sends.
package financialconnections.networking

import mediator.MergedData

class ChangeRelay(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        21 -> (target as MergedData).value = value
        else -> throw IllegalStateException("kind $kind")
    }
}
