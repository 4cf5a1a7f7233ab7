/*
 * Drives SwitchCallback, a callable built from a target and an integer kind, through kinds 0 to
 * 29, checking what each kind returns or changes on its target. Kinds 0 to 18 mostly format,
 * forward or wrap values, and kinds 19 to 23 log only failed events under the ProxyApiRegistrar
 * tag. Kinds 24 to 28 handle navigation, view-model coroutines and address fields, and kind 29
 * publishes address state only when it changes. The address tests share fixture fields, which
 * JUnit rebuilds for every test method because each method runs on a new instance.
 */
package app.callbacks

import address.*
import addressui.AutocompleteViewModel
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ResultHandler
import app.camera.result.AddressViewModel
import app.compose.ComposeHost
import app.param.FieldIdentifier
import app.parcel.SetupIntentModel
import app.parcel.StripeIntentModel
import app.proxy.ErrorEvent
import auth.*
import bank.*
import bridge.ResultPromise
import browser.DeeplinkNavigator
import com.stripe.android.link.LinkActivity
import com.stripe.android.model.StripeIntent.Status
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentelement.embedded.manage.ManageViewModel
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import embedded.EmbeddedHost
import embedded.EmbeddedResult
import form.*
import formvalues.FormValue
import fragments.BankAccountFragment
import host.HostContext
import hosts.ActivityHost
import inject.LazyProvider
import intents.PaymentIntentData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import linknav.*
import manage.*
import modes.AutocompleteInputMode
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import results.ResultHost
import selection.PaymentSelection
import selection.SelectionEvent
import session.ViewModelHolder
import viewstate.StateReader
import viewstate.ViewState

@RunWith(RobolectricTestRunner::class)
class SwitchCallbackTest {
    /**
     * A new SwitchCallback is built per invocation, so no kind carries state between calls. arg
     * defaults to null for kinds that ignore it.
     */
    private fun call(target: Any?, kind: Int, arg: Any? = null) = SwitchCallback(target, kind)(arg)

    @Test
    fun kinds0To3OptionTextsAndResult() {
        assertEquals("card", call(PaymentSelection("card"), 0))
        val list = ArrayList<Any?>()
        // Kind 1 formats collection elements and prints the collection itself as "(this
        // Collection)" instead of recursing into it.
        assertEquals("(this Collection)", call(list, 1, list))
        assertEquals("7", call(list, 1, 7))
        val map = object : AbstractMap<Any?, Any?>() {
            override val entries: Set<Map.Entry<Any?, Any?>> get() = emptySet()
        }
        // Kind 2 formats a map entry and substitutes "(this Map)" on whichever side refers back to
        // the map.
        assertEquals("(this Map)=v", call(map, 2, java.util.AbstractMap.SimpleEntry<Any?, Any?>(map, "v")))
        assertEquals("k=(this Map)", call(map, 2, java.util.AbstractMap.SimpleEntry<Any?, Any?>("k", map)))
        val got = ArrayList<SelectionEvent>()
        val event = object : SelectionEvent {}
        // Kind 3 forwards the event to the handler's first lambda.
        call(ResultHandler({ got.add(it) }, {}), 3, event)
        assertEquals(listOf(event), got)
    }

    @Test
    fun kinds4To6BackUnlessProcessingViewStateAndBitmap() {
        // Kind 4 issues a back action only when the controller is not processing. The StateReader
        // reads state lazily, so the second call sees the updated value.
        var state = ControllerState(isProcessing = true)
        val viewModel = ManageViewModel(StateReader { state })
        call(ManageActivity(viewModel), 4)
        assertEquals(emptyList<Any?>(), viewModel.actions)
        state = ControllerState(isProcessing = false)
        call(ManageActivity(viewModel), 4)
        assertEquals(listOf(ScreenAction), viewModel.actions)

        // Kind 5 copies the ScreenState value into the ViewState.
        assertEquals("v", (call(ScreenState("v"), 5, ViewState()) as ViewState).value)

        val view = ImageView(RuntimeEnvironment.getApplication())
        // Kind 6 shows the view when given a bitmap and sets it to GONE when given null.
        call(view, 6, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        assertEquals(View.VISIBLE, view.visibility)
        call(view, 6, null)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun kinds7And8DeeplinkStates() {
        val navigator = object : DeeplinkNavigator {}
        val state = FormState(AuthSession("U"))
        // Kind 7 sets the deeplink action to a DeeplinkLoader holding the navigator and null.
        assertEquals(DeeplinkLoader(navigator, null), (call(navigator, 7, state) as FormState).deeplinkAction)
        val started = call(Uri.parse("app://x#f"), 8, state) as FormState
        // Kind 8 builds "U" + "&startPolling=true&" + the URI fragment and marks the deeplink as
        // intermediate. A URI without a fragment contributes the text "null".
        assertEquals(DeeplinkStart("U&startPolling=true&f"), started.deeplinkAction)
        assertEquals(DeeplinkType.INTERMEDIATE_DEEPLINK, started.deeplinkType)
        assertEquals(DeeplinkStart("U&startPolling=true&null"), (call(Uri.parse("app://x"), 8, state) as FormState).deeplinkAction)
    }

    @Test
    fun kinds9And10LinkBackAndRoute() {
        val a = ScreenRoute("a")
        val controller = LinkController({ NavEntry("b") }, listOf(a, ScreenRoute("b")))
        // Kind 9 pops to the previous route, a. A LinkActivity without a controller just returns
        // Unit.
        call(LinkActivity().apply { b0 = controller }, 9)
        assertEquals(listOf(NavigationEvent(a)), controller.events)
        assertEquals(Unit, call(LinkActivity(), 9))
        // Kind 10 returns the route of the controller's current entry.
        assertEquals("b", call(controller, 10))
    }

    @Test
    fun kinds11To14FieldValuesAndPrefixMatch() {
        val value = FormValue("x", true)
        // Kinds 11 and 14 pair the controller's identifier with the value in a one-element list.
        assertEquals(listOf(FieldIdentifier.City to value), call(AddressController(FieldIdentifier.City), 11, value))
        assertEquals(listOf(FieldIdentifier.Name to value), call(AddressCollector(FieldIdentifier.Name), 14, value))
        val state = AutocompleteState(listOf(AutocompleteItem("+44", "GB"), AutocompleteItem("+1", "US")))
        // Kind 12 picks the item whose prefix starts the input: "+1555" matches "+1" and gives US,
        // while "9" matches nothing and gives null.
        assertEquals("US", call(state, 12, "+1555"))
        assertNull(call(state, 12, "9"))
        // Kind 13 ignores both its target and its argument and returns Unit.
        assertEquals(Unit, call(null, 13, "anything"))
    }

    @Test
    fun kinds15To18HandlerAndResultsFromIntentOrContext() {
        val intent = StripeIntentModel()
        val holder = ViewModelHolder("vm")
        // Kind 15 builds a handler that holds the intent, with a launcher bound to the given
        // view-model holder.
        val handler = call(holder, 15, intent) as ConfirmationHandler
        assertSame(intent, handler.intent)
        assertSame(holder, handler.launcher.holder)

        val result = Intent("r")
        val context = HostContext(null)
        // Kind 16 prefers the host's result intent and falls back to the context when that is
        // null. Kind 18 applies the same rule through a LazyProvider.
        assertSame(result, (call(EmbeddedHost(result), 16, context) as EmbeddedResult).intent)
        assertSame(context, (call(EmbeddedHost(null), 16, context) as EmbeddedResult).context)
        assertSame(result, (call(LazyProvider { ActivityHost(result) }, 18, context) as ResultHost).intent)
        assertSame(context, (call(LazyProvider { ActivityHost(null) }, 18, context) as ResultHost).context)
    }

    /**
     * Every kind 17 outcome is expected to remove the fragment, whether or not it settles the
     * promise.
     */
    private fun settle(result: Any, isPaymentIntent: Boolean = true): BankAccountFragment {
        val fragment = BankAccountFragment(ResultPromise(), isPaymentIntent, null)
        call(fragment, 17, result)
        assertTrue(fragment.removed)
        return fragment
    }

    private fun succeeded(intent: com.stripe.android.model.StripeIntent) = SucceededResult(ConfirmationResponse(intent))

    @Test
    fun kind17BankAccountResultsSettleThePromise() {
        // A payment intent still at RequiresPaymentMethod is reported as Canceled, producing
        // exactly the same map as a CanceledResult.
        val canceled = settle(succeeded(PaymentIntentData("pi", Status.RequiresPaymentMethod, null, null))).promise.value as Map<*, *>
        assertEquals("Canceled", (canceled["error"] as Map<*, *>)["code"])
        assertEquals(canceled, settle(CanceledResult).promise.value)
        assertEquals(
            mapOf("paymentIntent" to mapOf("id" to "pi", "status" to "RequiresConfirmation")),
            settle(succeeded(PaymentIntentData("pi", Status.RequiresConfirmation, null, null))).promise.value,
        )
        // With isPaymentIntent false the resolution is keyed "setupIntent" instead of
        // "paymentIntent".
        assertEquals(
            mapOf("setupIntent" to mapOf("id" to "si", "status" to "RequiresConfirmation")),
            settle(succeeded(SetupIntentModel("si", Status.RequiresConfirmation)), false).promise.value,
        )
        // A Processing status leaves the promise unresolved.
        assertFalse(settle(succeeded(SetupIntentModel("si", Status.Processing))).promise.resolved)
        // A FailedResult becomes a Failed code carrying the exception message.
        val failed = settle(FailedResult(IllegalStateException("boom"))).promise.value as Map<*, *>
        assertEquals(listOf("Failed", "boom"), (failed["error"] as Map<*, *>).let { listOf(it["code"], it["message"]) })
    }

    @Test
    fun kinds19To23LogFailuresOnly() {
        // The names are ordered to match kinds 19 + index.
        val names = listOf("Analyzer.analyze", "DeviceOrientationManager.onDeviceOrientationChanged", "Observer.onChanged",
            "SystemServicesManager.onCameraError", "VideoRecordEventListener.onEvent")
        for ((i, name) in names.withIndex()) {
            ShadowLog.clear()
            // A successful event returns null and logs nothing.
            assertNull(call(null, 19 + i, ErrorEvent(false, null)))
            assertTrue(ShadowLog.getLogsForTag("ProxyApiRegistrar").isEmpty())
            // A failed event logs exactly one line made of the exception's simple name, the method
            // name and the message.
            call(null, 19 + i, ErrorEvent(true, IllegalStateException("x")))
            assertEquals("IllegalStateException: Error returned from calling $name: x", ShadowLog.getLogsForTag("ProxyApiRegistrar").single().msg)
        }
    }

    @Test
    fun kinds24And25RouteCallbackAndAddressGraph() {
        val got = ArrayList<Any?>()
        val route = ScreenRoute("r")
        // Kind 24 invokes the route callback with the given route and true.
        call({ r: ScreenRoute, b: Boolean -> got.add(r to b) }, 24, route)
        assertEquals(listOf(route to true), got)

        lateinit var nav: NavHostController
        // Kind 25 registers the address destinations on the NavHost builder, with InputAddress as
        // the start route.
        val host = ComposeHost {
            nav = rememberNavController()
            NavHost(nav, "InputAddress") { call(AddressElementActivity(), 25, this) }
        }
        // InputAddress takes no arguments. The autocomplete route takes one nullable string
        // argument, country.
        assertEquals(mapOf("InputAddress" to emptyMap(), "Autocomplete?country={country}" to mapOf("country" to (NavType.StringType to true))),
            nav.graph.associate { d -> d.route to d.arguments.mapValues { it.value.type to it.value.isNullable } })
        // Collects the semantics test tags that begin with "Address" to show which screen content
        // is composed.
        val screens = { host.nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.filter { it.startsWith("Address") } }
        assertEquals(listOf("AddressScreenContent.0"), screens())
        nav.navigate("Autocomplete?country=US")
        // Idles repeatedly so that both the navigation and the recomposition it triggers settle.
        repeat(20) { host.idle() }
        assertEquals("US", nav.currentBackStackEntry!!.arguments!!.getString("country"))
        assertEquals(listOf("AddressScreenContent.1"), screens())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun kinds26And27LaunchInViewModelScope() {
        // An unconfined Main dispatcher runs viewModelScope launches immediately. It is reset in
        // finally so it cannot leak into other tests.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            val autocomplete = AutocompleteViewModel()
            // Kind 26 launches an update of the query, and kind 27 below sets the checked flag.
            call(autocomplete, 26, "main st")
            assertEquals("main st", autocomplete.query.value)
            val address = AddressViewModel(null)
            call(address, 27, true)
            assertTrue(address.checked.value)
        } finally {
            Dispatchers.resetMain()
        }
    }

    /**
     * A field double that records the last raw values pushed to it.
     */
    private class Field(override val identifier: FieldIdentifier, override val controller: Any? = null) : FormFieldWithController {
        var raw: Map<FieldIdentifier, String?>? = null
        override fun setRawValue(values: Map<FieldIdentifier, String?>) { raw = values }
    }

    private val countries = CountryController()
    private val spec = TextFieldSpec()
    /**
     * This field carries a SpecFieldController over spec, so kind 28 can set or clear the spec's
     * trailing icon.
     */
    private val autocomplete = Field(FieldIdentifier.AutocompleteField, SpecFieldController(spec))
    private val line1 = Field(FieldIdentifier.Line1)
    private val fieldSet = AddressFieldSet(CountryElement(CountrySection(countries)), AddressFieldStore(mapOf("US" to listOf(autocomplete, line1), "FR" to listOf(autocomplete)), listOf(line1)))
    private var actions = 0
    /**
     * Autocomplete is enabled only for US, and every trailing-icon click increments actions.
     */
    private val mode = AutocompleteInputMode(setOf("US")) { actions++ }
    private fun state(raw: Map<FieldIdentifier, String?>) = AddressElementState(FieldIdentifier.Line1, raw, mode, null, fieldSet, emptyMap(), true, true)

    @Test
    fun kind28CountryFieldsGetIconAndRawValues() {
        val raw = mapOf(FieldIdentifier.Line1 to "1 Main")
        // For US, kind 28 returns that country's fields, sets the country controller, installs the
        // trailing icon and pushes the raw values into the fields.
        assertEquals(listOf(autocomplete, line1), call(state(raw), 28, "US"))
        assertEquals("US", countries.rawValue)
        val icon = spec.trailingIcon.value as TrailingIcon
        // The icon and its content description are compared as the raw integer ids they hold.
        assertEquals(listOf(2131231216, 2131952028), listOf(icon.icon, icon.contentDescription))
        icon.onClick()
        assertEquals(1, actions)
        assertSame(raw, line1.raw)
        // FR is not in the mode's set, so the trailing icon is cleared.
        call(state(raw), 28, "FR")
        assertNull(spec.trailingIcon.value)
        // A null country falls back to the default field list and leaves the country controller at
        // FR.
        assertEquals(listOf(line1), call(state(raw), 28, null))
        assertEquals("FR", countries.rawValue)
    }

    @Test
    fun otherKindsPublishStateOnlyOnChange() {
        val initial = state(emptyMap())
        var values = emptyList<Pair<FieldIdentifier, FormValue>>()
        val viewModel = AddressElementViewModel(FieldIdentifier.Line1, null, fieldSet, emptyMap(), AddressOptions(true), true, initial, { values }) { _, _ -> mode }
        // A default event that changes nothing keeps the same state instance and leaves hasChanged
        // false.
        call(viewModel, 29, AddressEventDefault(null))
        assertSame(initial, viewModel.mutableState.value)
        assertFalse(viewModel.hasChanged)
        // A change event publishes the new raw values, sets hasChanged and updates the country
        // controller.
        call(viewModel, 29, AddressChangedEvent(mapOf(FieldIdentifier.Country to "US")))
        assertTrue(viewModel.hasChanged)
        assertEquals(mapOf(FieldIdentifier.Country to "US"), viewModel.mutableState.value.rawValues)
        assertEquals("US", countries.rawValue)
        values = listOf(FieldIdentifier.Country to FormValue("US", true))
        val published = viewModel.mutableState.value
        // After a field value has been supplied, a further default event still keeps the already
        // published state instance.
        call(viewModel, 29, AddressEventDefault(null))
        assertSame(published, viewModel.mutableState.value)
    }
}
