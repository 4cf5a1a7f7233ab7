/*
 * Small holders: a saved method's id wrapped for display, and a form element with the callbacks
 * that supply its flag. None of them has logic of its own.
 */
package app.payment

/** A saved payment method, as the customer's list shows it. */
data class PaymentMethodRef(val id: String?)

data class DisplayableMethod(val paymentMethod: PaymentMethodRef)

/** A form element that may hide itself. */
fun interface FormElement {
    fun shouldShow(flag: Boolean): Boolean
}

class FormItem(val element: FormElement)

/** Hands the form a flag. */
fun interface FormCallbacks {
    fun provideFlag(): Any
}

class FormConfig(val callbacks: FormCallbacks)

class FormScreen(val config: FormConfig)
