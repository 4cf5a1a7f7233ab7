package app.addressview

import app.bridge.RemoteFailure

enum class AddressSheetEvent { OnSubmit, OnError }

/** The bridge context a view lives in; [baseContext] is the host's. */
class AddressBridgeContext(val baseContext: Any?)

/** The address sheet as the bridge shows it: its tag, whether it is presented, the errors it reported. */
class AddressSheetView(val id: Int, val bridgeContext: AddressBridgeContext) {
    var isPresented = true
    val errors = ArrayList<RemoteFailure?>()

    fun dispatchError(failure: RemoteFailure?) {
        errors.add(failure)
    }
}
