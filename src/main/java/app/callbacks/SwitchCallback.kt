/*
 * Packs many unrelated one-argument callbacks into a single Function1, choosing the behavior by
 * the integer kind fixed at construction. Each branch casts the stored target, and usually the
 * argument, to the types it expects. The branches render collections and maps as text, forward
 * selection and screen actions, toggle an image, copy deeplink form state, navigate, pair form
 * values, resolve bank-account results, log callback failures, build a navigation graph and update
 * address-form state. A target that doesn't match its kind throws ClassCastException at the cast.
 * Every kind above 28 falls into the last branch.
 */
package app.callbacks

import app.work.ActionInvoker
import address.AddressCollector
import address.AddressController
import address.AutocompleteState
import addressui.AddressScreenContent
import app.camera.result.AddressViewModel
import addressui.AutocompleteViewModel
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import auth.DeeplinkLoader
import auth.DeeplinkStart
import auth.DeeplinkType
import auth.FormState
import bank.CanceledResult
import bank.ConfirmationHandler
import bank.ConfirmationResult
import bank.FailedResult
import bank.ResultLauncher
import bank.SucceededResult
import browser.DeeplinkNavigator
import com.stripe.android.link.LinkActivity
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import app.proxy.ErrorEvent
import app.proxy.ErrorMapper
import app.proxy.ProxyErrorLogger
import common.ResultMappers
import embedded.EmbeddedHost
import embedded.EmbeddedResult
import errors.FragmentUtils
import errors.ResultFactory
import events.SelectionEvent
import form.AddressChangedEvent
import form.AddressElementState
import form.AddressElementViewModel
import form.AddressEvent
import form.AddressEventDefault
import form.FieldIdentifier
import form.FormField
import form.FormFieldWithController
import form.SpecFieldController
import form.TextFieldSpec
import form.TrailingIcon
import formvalues.FormValue
import fragments.BankAccountFragment
import app.ResultHandler
import host.HostContext
import hosts.ActivityHost
import inject.LazyProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import linknav.LinkController
import linknav.NavigationEvent
import linknav.ScreenRoute
import manage.ControllerState
import manage.ScreenAction
import manage.ScreenState
import app.parcel.PaymentIntentModel
import app.parcel.SetupIntentModel
import app.parcel.StripeIntentModel
import modes.AutocompleteInputMode
import app.ui.NavArgs
import navgraph.GraphBuilder
import payment.ui.NavArgument
import results.ResultHost
import selection.PaymentSelection
import selection.RouteUtils
import session.ViewModelHolder
import viewstate.ViewState

/**
 * The kind picks the branch and the target is the captured receiver that each branch casts. The
 * suppression covers unchecked generic casts such as Function2, MutableStateFlow and Iterable of
 * pairs.
 */
@Suppress("UNCHECKED_CAST")
class SwitchCallback(
    private val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0, 4, 9, 10 and 13 ignore p1. Return values differ by branch: Unit for side effects,
     * null for the logging kinds, or a computed value.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (target as PaymentSelection).option
        // Renders one element for a collection's text form. An element that is the collection
        // itself prints as a placeholder, so a collection that contains itself doesn't recurse
        // without end. A null element prints as null.
        1 -> if (p1 === target) "(this Collection)" else p1.toString()
        2 -> run {
            val it = p1 as Map.Entry<*, *>
            // Key and value are checked separately against the map. For example, an entry with key
            // a whose value is the map itself renders as a=(this Map).
            val map = target as AbstractMap<*, *>
            (if (it.key === map) "(this Map)" else it.key.toString()) + '=' + (if (it.value === map) "(this Map)" else it.value.toString())
        }
        3 -> {
            (target as ResultHandler).callback.onResult(p1 as SelectionEvent)
            Unit
        }
        4 -> {
            val activity = target as ManageActivity
            // Back presses are ignored while the controller is processing.
            if (!(activity.A().stateFlow.getValue.invoke() as ControllerState).isProcessing) {
                activity.A().handleViewAction(ScreenAction)
            }
            Unit
        }
        // Pushes the target's current value into the given view state.
        5 -> (p1 as ViewState).update((target as ScreenState).value)
        6 -> {
            val bitmap = p1 as Bitmap?
            val view = target as ImageView
            // A null bitmap hides the view with GONE, so it also takes no layout space. A non-null
            // bitmap makes the view visible before setting the image.
            if (bitmap != null) {
                view.visibility = View.VISIBLE
                view.setImageBitmap(bitmap)
            } else {
                view.visibility = View.GONE
            }
            Unit
        }
        // Only deeplinkAction is replaced; copy keeps every other form field as it was.
        7 -> (p1 as FormState).copy(deeplinkAction = DeeplinkLoader(target as DeeplinkNavigator, null))
        8 -> {
            val state = p1 as FormState
            // A session must already be set, or the non-null assertion throws.
            val session = state.session!!
            // With a session url of u?a=1 and a Uri fragment of b=2, the result is
            // u?a=1&startPolling=true&b=2.
            val url = "${session.url}&startPolling=true&${(target as Uri).fragment}"
            state.copy(deeplinkType = DeeplinkType.INTERMEDIATE_DEEPLINK, deeplinkAction = DeeplinkStart(url))
        }
        9 -> {
            val controller = (target as LinkActivity).b0
            // With no controller, the callback does nothing. Otherwise it takes the previous
            // target from the navigation state and sends a navigation event for it.
            if (controller != null) {
                val previous = RouteUtils.previousTarget(controller.navigationState)
                controller.onEvent(NavigationEvent(previous))
            }
            Unit
        }
        // Returns the route of the navigator's current entry.
        10 -> (target as LinkController).navigator.currentEntry().route
        // Wraps the value as a one-item list pairing it with the controller's identifier.
        11 -> listOf(Pair((target as AddressController).identifier, p1 as FormValue))
        12 -> {
            val textFieldValue = p1 as String
            // Values of all items whose prefix matches the typed text.
            val matching = (target as AutocompleteState).items
                .filter { xg.u_2.A(textFieldValue, it.prefix, false) }
                .map { it.value }
            // Item order decides which match wins. The result is null when items is empty or
            // nothing matches.
            matching.firstOrNull()
        }
        // Results need no further handling.
        13 -> Unit
        14 -> listOf(Pair((target as AddressCollector).identifier, p1 as FormValue))
        // Binds the given intent model to a result launcher built from the view model holder.
        15 -> ConfirmationHandler(p1 as StripeIntentModel, ResultLauncher(target as ViewModelHolder), null)
        16 -> {
            // Prefers the host's stored result intent and uses the context argument only when that
            // intent is null.
            val resultIntent = (target as EmbeddedHost).resultIntent
            if (resultIntent != null) EmbeddedResult(resultIntent) else EmbeddedResult(p1 as HostContext)
        }
        17 -> {
            val result = p1 as ConfirmationResult
            val fragment = target as BankAccountFragment
            when (result) {
                is SucceededResult -> {
                    val intent = result.response.intent
                    // A success whose intent still requires a payment method is reported the same
                    // way as a cancellation.
                    if (intent.status == StripeIntent.Status.RequiresPaymentMethod) {
                        fragment.promise.resolve(
                            ResultFactory.createError(
                                "Canceled",
                                "Bank account collection was canceled.",
                                "Bank account collection was canceled.",
                                null,
                                null,
                                null
                            )
                        )
                    } else if (intent.status == StripeIntent.Status.RequiresConfirmation) {
                        fragment.promise.resolve(
                            if (fragment.isPaymentIntent) {
                                ResultMappers.createResult("paymentIntent", ResultMappers.mapFromPaymentIntent(intent as PaymentIntentModel), null)
                            } else {
                                ResultMappers.createResult("setupIntent", ResultMappers.mapFromSetupIntent(intent as SetupIntentModel), null)
                            }
                        )
                    }
                }
                is CanceledResult -> {
                    fragment.promise.resolve(
                        ResultFactory.createError(
                            "Canceled",
                            "Bank account collection was canceled.",
                            "Bank account collection was canceled.",
                            null,
                            null,
                            null
                        )
                    )
                }
                is FailedResult -> {
                    // The error from the failed result is converted directly into the rejection
                    // payload.
                    fragment.promise.resolve(ResultFactory.createErrorFromThrowable(result.error))
                }
            }
            // Cleanup runs after the when, whichever result type arrived.
            FragmentUtils.cleanUp(fragment, fragment.context)
            Unit
        }
        18 -> {
            // The provider is queried on every call, then the same rule as kind 16 applies: the
            // stored intent wins over the context argument.
            val resultIntent = ((target as LazyProvider).get() as ActivityHost).resultIntent
            if (resultIntent != null) ResultHost(resultIntent) else ResultHost(p1 as HostContext)
        }
        19 -> {
            val event = p1 as ErrorEvent
            // Only failures are logged, so a failing event must carry a non-null error or the
            // assertion throws. The tag names the callback that failed.
            if (event.isFailure) {
                ProxyErrorLogger.logError("Analyzer.analyze", event.error!!)
            }
            null
        }
        20 -> {
            // Same pattern as kind 19, with the tag naming the orientation callback.
            val event = p1 as ErrorEvent
            if (event.isFailure) {
                ProxyErrorLogger.logError("DeviceOrientationManager.onDeviceOrientationChanged", event.error!!)
            }
            null
        }
        21 -> {
            val event = p1 as ErrorEvent
            if (event.isFailure) {
                ProxyErrorLogger.logError("Observer.onChanged", event.error!!)
            }
            null
        }
        22 -> {
            val event = p1 as ErrorEvent
            if (event.isFailure) {
                ProxyErrorLogger.logError("SystemServicesManager.onCameraError", event.error!!)
            }
            null
        }
        23 -> {
            val event = p1 as ErrorEvent
            if (event.isFailure) {
                ProxyErrorLogger.logError("VideoRecordEventListener.onEvent", event.error!!)
            }
            null
        }
        24 -> {
            (target as Function2<ScreenRoute, Boolean, Any?>).invoke(p1 as ScreenRoute, true)
            Unit
        }
        25 -> {
            val navGraphBuilder = p1 as GraphBuilder
            val activity = target as AddressElementActivity
            // The first destination takes no arguments, and its content is the screen content
            // built with index 0.
            ErrorMapper.addDestination(
                navGraphBuilder,
                "InputAddress",
                content = T0.b_2(538748256, AddressScreenContent(activity, 0), true)
            )
            // The country argument fills the {country} placeholder in the next route pattern.
            val arguments = listOf(NavArgs.create("country", NavArgument(2)))
            ErrorMapper.addDestination(
                navGraphBuilder,
                "Autocomplete?country={country}",
                arguments,
                content = T0.b_2(501268297, AddressScreenContent(activity, 1), true)
            )
            Unit
        }
        26 -> {
            val query = p1 as String
            val viewModel = target as AutocompleteViewModel
            // Launching in viewModelScope ties the suspend handler to the view model's lifetime,
            // and the callback returns before the handler finishes.
            viewModel.viewModelScope.launch { viewModel.onQueryChanged(query) }
            Unit
        }
        27 -> {
            val checked = p1 as Boolean
            val viewModel = target as AddressViewModel
            // Same approach as kind 26, for the checked state.
            viewModel.viewModelScope.launch { viewModel.onCheckedChanged(checked) }
            Unit
        }
        28 -> {
            val country = p1 as String?
            val state = target as AddressElementState
            // A null country leaves the country controller untouched.
            if (country != null) {
                state.countryElement.controller.countryController.onRawValueChange(country)
            }
            val store = state.fieldStore
            // Fields for the chosen country, or all fields when none is chosen.
            val fields: Iterable<FormField> = (if (country != null) store.fieldsByCountry[country] else store.allFields) ?: emptyList()
            for (field in fields) {
                val inputMode = state.inputMode
                // Only the autocomplete field gets a trailing icon.
                if (field.identifier == FieldIdentifier.AutocompleteField) {
                    val controller = (field as? FormFieldWithController)?.controller
                    val spec = (controller as? SpecFieldController)?.fieldSpec as? TextFieldSpec
                    if (spec != null) {
                        // The trailing icon is shown only when the input mode accepts this country.
                        val icon = if ((inputMode as? AutocompleteInputMode)?.isAvailable(country, state.fieldType) == true) {
                            TrailingIcon(2131231216, 2131952028, true, ActionInvoker(inputMode, 28))
                        } else {
                            null
                        }
                        (spec.trailingIcon as MutableStateFlow<TrailingIcon?>).value = icon
                    }
                }
                // Every field, not only the autocomplete one, receives the state's raw values.
                field.setRawValue(state.rawValues)
            }
            // Returns the fields that were updated.
            fields
        }
        else -> {
            val event = p1 as AddressEvent
            val viewModel = target as AddressElementViewModel
            // Flattens the current field values into identifier-to-text form. If an identifier
            // appears twice, toMap keeps the last pair.
            val currentValues = (viewModel.fieldValuesFlow.getValue.invoke() as Iterable<Pair<FieldIdentifier, FormValue>>)
                .toMap()
                .mapValues { it.value.text }
            // Values carried by the event take precedence over the current ones.
            val values = event.rawValues ?: currentValues
            when (event) {
                is AddressEventDefault -> Unit
                is AddressChangedEvent -> viewModel.hasChanged = true
            }
            val inputMode = viewModel.computeInputMode(values, viewModel.hasChanged)
            // Publishes a new state only when values or input mode changed.
            if (currentValues != values || inputMode != (viewModel.stateFlow.getValue.invoke() as AddressElementState).inputMode) {
                // A country present in the new values is pushed to the country controller before
                // the state is built.
                val country = values[FieldIdentifier.Country]
                if (country != null) {
                    viewModel.countryController.onRawValueChange(country)
                }
                // The state combines the new values and input mode with the view model's fixed
                // settings.
                val state = AddressElementState(
                    identifier = viewModel.identifier,
                    rawValues = values,
                    inputMode = viewModel.computeInputMode(values, viewModel.hasChanged),
                    fieldType = viewModel.fieldType,
                    fieldSet = viewModel.fieldSet,
                    extraValues = viewModel.extraValues,
                    isEnabled = viewModel.options.isEnabled,
                    isEditable = viewModel.isEditable,
                )
                // Assigning the value publishes the new state to every collector of the flow.
                viewModel.mutableState.value = state
            }
            Unit
        }
    }
}
