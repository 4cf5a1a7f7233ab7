package app.cardwidget

import androidx.lifecycle.LifecycleOwner
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The card widgets' shared state and the account they act for. */
class CardWidgetViewModel(initial: Any?) {
    val state: StateFlow<Any?> = MutableStateFlow(initial)
    var onBehalfOf: String? = null
        private set

    fun updateOnBehalfOf(value: String?) {
        onBehalfOf = value
    }
}

/** A card input view; [state] is the view model state it shows last. */
class CardInputView(val onBehalfOf: String?)

class CardFormLayout(val onBehalfOf: String?) {
    var state: Any? = null
}

/** Shows each view model state in the card form. */
class CardFormCollector(val owner: LifecycleOwner, val state: StateFlow<Any?>, val unused: Any?, val layout: CardFormLayout) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.collect { layout.state = it }
}

/** Shows each view model state in the multiline widget. */
class MultilineCollector(val owner: LifecycleOwner, val state: StateFlow<Any?>, val unused: Any?, val widget: CardMultilineWidget) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.collect { widget.state = it }
}

/** Shows each view model state in the number field. */
class NumberCollector(val owner: LifecycleOwner, val state: StateFlow<Any?>, val unused: Any?, val text: CardNumberEditText) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.collect { text.state = it }
}
