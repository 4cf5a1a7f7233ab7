package app

import selection.SelectionEvent

/** Takes selection events. */
fun interface SelectionCallback {
    fun onResult(event: SelectionEvent)
}

/** Selects a payment method type by its code. */
fun interface TypeSelector {
    fun select(type: String)
}

/** Hands a picked selection to [callback]; [selector] picks a payment method type. */
class ResultHandler(val callback: SelectionCallback, val selector: TypeSelector)
