// Stands in for an R8-renamed saved-methods interactor of the payments SDK (not served): keeps what it is built
// from and the view actions it is handed (c).
package Nd

class f_2(
    @JvmField val customerState: Any?, @JvmField val metadata: Any?, @JvmField val ownerFlow: Any?, @JvmField val mutatorState: Any?,
    @JvmField val mutatorFlow: Any?, @JvmField val toggleEditing: () -> Any?, @JvmField val handler: Any?, @JvmField val ownerCallback: Any?,
    @JvmField val mutatorCallback: Any?, @JvmField val otherOwnerCallback: Any?, @JvmField val derivedFlow: Any?,
) {
    val actions = ArrayList<Any?>()

    fun c(action: Any?) {
        actions.add(action)
    }
}
