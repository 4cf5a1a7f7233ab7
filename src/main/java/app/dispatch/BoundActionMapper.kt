/*
 * Maps a pair of inputs to a result for one fixed target object, with the integer kind picking the
 * branch and target cast to whatever that branch needs. The branches fall into a few groups. State
 * updaters return a copied state. View bindings sync onBehalfOf into a CardWidgetViewModel and
 * start collectors on the owner's lifecycleScope. Comparators sort countries and saved methods,
 * form producers build field values, and a bridge callback turns an address result into an event
 * map. One branch repeats the coroutine context check made when a flow collector emits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.addressresult.AddressResult
import app.addressview.AddressSheetEvent
import app.addressview.AddressSheetView
import app.async.Async
import app.async.AsyncLoading
import app.bankaccount.BankAccountController
import app.bankaccount.BankAccountState
import app.bankform.BankFormEvents
import app.bankform.MandateTextUpdated
import app.bridge.BridgeMap
import app.bridge.RemoteFailure
import app.cardwidget.CardFormCollector
import app.cardwidget.CardFormLayout
import app.cardwidget.CardInputView
import app.cardwidget.CardWidgetViewModel
import app.cardwidget.MultilineCollector
import app.cardwidget.NumberCollector
import app.elements.CardNumberConfig
import app.elements.FieldElement
import app.emitter.EventEmitter
import app.events.EventDispatcherRef
import app.fields.FieldIdentifier
import app.fields.PhoneFieldElement
import app.fields.PhoneFormatter
import app.fields.TextRule
import app.finder.LocationFinderView
import app.finder.LocationSearch
import app.forms.FormValue
import app.geo.UserLocation
import app.linkargs.LinkingArgs
import app.linking.LinkingState
import app.model.country.Country
import app.parcel.CardNetwork
import app.parcel.SavedPaymentMethod
import app.payment.FormItem
import app.payment.FormScreen
import app.savedmethods.SavedMethodsConfig
import app.savedmethods.SavedMethodsSource
import app.text.TextResource
import app.uimanager.BridgeLookup
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import java.text.Collator
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch

/**
 * target is cast only inside the chosen branch, so a target whose type doesn't fit its kind fails
 * at the first invoke, not at construction.
 */
class BoundActionMapper(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // Rebuilds the mandate text for the new checkbox value. The state comes back
                // unchanged when there is no screen or when the view model returns no text.
                var state = p1 as BankFormState
                val isChecked = p2 as Boolean
                val screen = state.screen
                var mandateText: TextResource? = null
                if (screen != null) {
                    mandateText = (target as BankFormViewModel).buildMandateText(screen.usesMicrodeposits, isChecked)
                }
                if (screen != null && mandateText != null) {
                    // Copies every screen field across and swaps in only the new mandate text, so
                    // the microdeposit flag and the confirmation stay as they were.
                    state = BankFormState.copyWith(
                        state,
                        false,
                        MandateScreen(
                            screen.resultIdentifier,
                            screen.bankName,
                            screen.last4,
                            screen.intentId,
                            screen.primaryButtonText,
                            mandateText,
                            screen.usesMicrodeposits,
                            screen.isConfirmed
                        ),
                        23
                    )
                }
                state
            }
            1 -> {
                p1 as LifecycleOwner
                val viewModel = p2 as CardWidgetViewModel
                val view = target as CardInputView
                val onBehalfOf = view.onBehalfOf
                // The view model is told only when the view has a non-null onBehalfOf that differs
                // from the current one, so a null on the view never clears it. Unlike kinds 2 to
                // 4, this branch launches no collector.
                if (onBehalfOf != null && viewModel.onBehalfOf != onBehalfOf) {
                    viewModel.updateOnBehalfOf(view.onBehalfOf)
                }
                Unit
            }
            2 -> {
                val owner = p1 as LifecycleOwner
                val viewModel = p2 as CardWidgetViewModel
                val layout = target as CardFormLayout
                val onBehalfOf = layout.onBehalfOf
                if (onBehalfOf != null && viewModel.onBehalfOf != onBehalfOf) {
                    viewModel.updateOnBehalfOf(layout.onBehalfOf)
                }
                val scope = owner.lifecycleScope
                val state = viewModel.state
                // Collection runs in the owner's lifecycleScope, so it is cancelled when the owner
                // is destroyed; each call starts one more collector.
                scope.launch(block = CardFormCollector(owner, state, null, layout))
                Unit
            }
            3 -> {
                val owner = p1 as LifecycleOwner
                val viewModel = p2 as CardWidgetViewModel
                val widget = target as CardMultilineWidget
                val onBehalfOf = widget.e0
                if (onBehalfOf != null && viewModel.onBehalfOf != onBehalfOf) {
                    viewModel.updateOnBehalfOf(widget.e0)
                }
                val scope = owner.lifecycleScope
                val state = viewModel.state
                scope.launch(block = MultilineCollector(owner, state, null, widget))
                Unit
            }
            4 -> {
                val owner = p1 as LifecycleOwner
                val viewModel = p2 as CardWidgetViewModel
                val scope = owner.lifecycleScope
                val text = target as CardNumberEditText
                val state = viewModel.state
                // No onBehalfOf sync happens here; only the view model's state is collected into
                // the number field.
                scope.launch(block = NumberCollector(owner, state, null, text))
                Unit
            }
            5 -> {
                // Counts matching context elements and rejects emissions from a foreign coroutine.
                var count = p1 as Int
                // Folded over the emission context. count starts from the caller's seed and grows
                // by one for each element identical to the collect context's. Any non-Job mismatch
                // sets it to Int.MIN_VALUE, so the few later additions keep it negative.
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                // For the Job key, the emitting job's ancestry is walked upward past
                // ScopeCoroutine wrappers until the collector's job or a non-scope job is reached.
                // Landing anywhere other than the collector's job throws IllegalStateException
                // through error.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var job: Job? = element as Job
                    var emissionParentJob: Job? = null
                    while (job != null) {
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            emissionParentJob = job
                            break
                        }
                        // A missing parent handle ends the walk with null, which matches only when
                        // the collector also has no job.
                        job = job.parentHandle?.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        error(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // When the collector has no job, this element adds nothing to count even
                    // though the check passed.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val paymentMethods = p1 as List<SavedPaymentMethod>
                val label = p2 as String?
                paymentMethods.map { method ->
                    val source = target as SavedMethodsSource
                    // The same label is passed for every method, and an empty list maps to an
                    // empty list.
                    com.bumptech.glide.e_2.a0(method, source.displayNames, source.config, label)
                }
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val paymentMethods = p1 as List<SavedPaymentMethod>
                var current = p2 as SavedPaymentMethod?
                val source = target as SavedMethodsConfig
                val config = source.config
                // Without a current choice the first method is used; with an empty list and no
                // choice the result is null.
                if (current == null) {
                    current = paymentMethods.firstOrNull()
                }
                if (current != null) com.bumptech.glide.e_2.a0(current, source.displayNames, config, null) else null
            }
            8 -> {
                val first = p1 as Country
                val second = p2 as Country
                val firstName = first.name
                val secondName = second.name
                (target as Collator).compare(firstName, secondName)
            }
            9 -> {
                val userLocation = p1 as UserLocation
                val distance = p2 as Double
                val view = target as LocationFinderView
                val scope = view.searchScope
                // With no search scope the request is dropped and nothing is launched.
                if (scope != null) {
                    scope.launch(block = LocationSearch(view, userLocation, distance, null))
                }
                Unit
            }
            10 -> {
                val mandateText = p1 as TextResource?
                val isShown = p2 as Boolean
                val event = MandateTextUpdated(mandateText, isShown)
                (target as BankFormEvents).onEvent(event)
                Unit
            }
            11 -> {
                val first = p1 as SavedPaymentMethod
                val second = p2 as SavedPaymentMethod?
                val id = first.id
                // A pinned first method sorts before anything, and a pinned second sorts after.
                // Every other pair ties at 0, so a stable sort keeps their order. A null second
                // throws NullPointerException unless the first is pinned.
                val pinned = target as SavedPaymentMethod
                // The pinned method sorts first.
                if (id == pinned.id) {
                    -1
                } else if (second!!.id == pinned.id) {
                    1
                } else {
                    0
                }
            }
            12 -> {
                val mandateText = p1 as TextResource?
                p2 as Boolean
                val state = (target as BankAccountController).stateHolder.state
                // update retries the copy if the state changes concurrently, so the lambda may run
                // more than once; only the mandate text comes from the inputs.
                state.update { BankAccountState.copyWith(it, null, false, null, false, null, mandateText, 63) }
                Unit
            }
            13 -> {
                val isComplete = p1 as Boolean
                val fieldValue = p2 as String
                val identifier = (target as FieldElement).identifier
                val entry = FormValue(fieldValue, isComplete)
                // Wraps one field's value and completeness as a single-entry list keyed by the
                // element's identifier, the same list shape that ActionMapper's kind 0 consumes.
                listOf(Pair(identifier, entry))
            }
            14 -> {
                val brand = p1 as CardNetwork
                val fieldValue = p2 as String
                val formatter = (target as CardNumberConfig).formatter
                // The brand's maximum length bounds the formatting, so the same digits may format
                // differently for different networks.
                val maxLength = brand.maxLength()
                formatter.format(brand, fieldValue, maxLength)
            }
            15 -> {
                val failure = p1 as RemoteFailure?
                val result = p2 as AddressResult?
                val view = target as AddressSheetView
                // A present result wins even when a failure is also passed; the failure is
                // reported only when the result is null.
                if (result != null) {
                    val map = BridgeMap()
                    val resultMap = BridgeMap()
                    resultMap["name"] = result.name
                    val addressMap = BridgeMap()
                    val address = result.address
                    // A null address still writes all six keys, each with a null value.
                    addressMap["city"] = address?.city
                    addressMap["country"] = address?.country
                    addressMap["line1"] = address?.line1
                    addressMap["line2"] = address?.line2
                    addressMap["postalCode"] = address?.postalCode
                    addressMap["state"] = address?.state
                    resultMap["address"] = addressMap
                    resultMap["phone"] = result.phone
                    val isCheckboxSelected = result.isCheckboxSelected
                    resultMap["isCheckboxSelected"] = isCheckboxSelected ?: false
                    map["result"] = resultMap
                    val context = view.bridgeContext
                    // When no dispatcher is found the submit event is skipped, but the sheet is
                    // still marked as not presented below.
                    val dispatcherRef = BridgeLookup(context.baseContext).dispatcher as EventDispatcherRef?
                    if (dispatcherRef != null) {
                        val event = AddressSheetEvent.OnSubmit
                        val emitter = (dispatcherRef.holder as BridgeLookup).source as EventEmitter
                        val eventName = when (event) {
                            AddressSheetEvent.OnSubmit -> "topSubmitAction"
                            AddressSheetEvent.OnError -> "topErrorAction"
                        }
                        emitter.module.receiveEvent(eventName, map, null)
                    }
                } else {
                    view.dispatchError(failure)
                }
                // Runs on both paths, so the sheet is hidden after a submit and after an error.
                view.isPresented = false
                Unit
            }
            16 -> {
                val isAlwaysShown = p1 as Boolean
                val items = p2 as List<*>
                // Shown when forced or when any form item asks to be shown.
                isAlwaysShown || items.filterIsInstance<FormItem>().any { item ->
                    val flag = (target as FormScreen).config.callbacks.provideFlag() as Boolean
                    item.element.shouldShow(flag)
                }
            }
            17 -> {
                val value = p1 as String
                val minLength = p2 as Int?
                val isValid = value.length >= (minLength ?: 0) || (target as TextRule).isOptional
                Pair(value, isValid)
            }
            18 -> {
                val phoneEntry = p1 as FormValue
                p2 as PhoneFormatter
                val element = target as PhoneFieldElement
                val identifier = element.identifier
                val first = Pair(identifier, phoneEntry)
                val countryIdentifier = FieldIdentifier.PHONE_COUNTRY
                // The country code is always sent as complete, next to the phone entry as given.
                val countryCode = element.controller.countryCode()
                val second = Pair(countryIdentifier, FormValue(countryCode, true))
                listOf(first, second)
            }
            else -> {
                val state = p1 as LinkingState
                val async = p2 as Async<*>
                val label = (target as LinkingArgs).label
                // The label is set only while the async value is loading, and it is cleared in
                // every other state.
                LinkingState.copyWith(state, if (async is AsyncLoading) label else null, null, null, async, 45)
            }
        }
    }
}
