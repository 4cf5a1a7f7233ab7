/*
 * Checks ActionInvoker, which takes one argument and a case number and, when invoked, runs the
 * action for that case on the argument and returns its result. The cases cover returning or
 * reading values, building layout config, refreshing a view model, mapping selections to items,
 * navigation, inflating bindings, decoding a Base64 value, preferences, and clearing address
 * input. Each test wraps a fresh argument. The only global change is the main dispatcher override,
 * which is reset afterwards.
 */
package app.work

import actions.SheetCommands
import addressinput.AddressAction
import addressinput.AddressInputMode
import android.content.Context
import android.util.Base64
import android.view.View
import android.widget.EditText
import app.ResultHandler
import app.camera.result.AddressViewModel
import app.camera.result.AddressViewState
import bindings.ScanCardBinding
import bridge.BridgeContext
import bridge.BridgeModule
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.ui.core.cardscan.CardScanActivity
import commands.DismissCommand
import config.SheetLayoutConfig
import core.*
import databinding.ProgressBinding
import details.DetailsModel
import display.DisplayHelper
import errors.CodedException
import event.*
import hashed.HashedIntent
import inject.InstanceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import loader.DataLoader
import marker.Marker
import navigation.*
import options.SavedOption
import palette.Palette
import payments.*
import progress.ProgressActivity
import routes.*
import screen.HostScreen
import selection.*
import sheet.SheetState
import theme.ThemeScope
import viewmodel.SheetViewModel
import widget.ViewContainer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class ActionInvokerTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Builds and invokes in one step, so each assertion reads the value the chosen case returns.
     */
    private fun call(argument: Any?, case: Int) = ActionInvoker(argument, case)()

    @Test
    fun cases0To6ResultLayoutStatusBarRefreshAndValues() {
        val result = object : ActionResult {}
        // Case 0 returns its argument itself.
        assertSame(result, call(result, 0))
        // Case 1 turns SheetState(true, "c", false) into SheetLayoutConfig(true, true, "c", false,
        // false).
        assertEquals(SheetLayoutConfig(true, true, "c", false, false), call(SheetState(true, "c", false), 1))
        // sdk 35: the status bar colour is not read, so even an unattached screen gives null.
        assertNull(call(HostScreen(null), 2))
        // Case 4 builds a DisplayHelper holding the wrapped view's context.
        assertSame(context, (call(ViewContainer(View(context)), 4) as DisplayHelper).context)
        assertEquals("v", call(InstanceProvider(lazyOf("v")), 5))
        // Case 6 returns an iterator over the array that yields its elements in order.
        assertEquals(listOf(1, 2), (call(arrayOf<Any?>(1, 2), 6) as Iterator<*>).asSequence().toList())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun case3RefreshesInViewModelScope() {
        // Case 3 launches its refresh in the view model scope, which runs on the main dispatcher.
        // An unconfined test dispatcher runs that launch at once, so the count is already 1 when
        // invoke returns.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            var refreshed = 0
            assertEquals(Unit, call(SheetViewModel { refreshed++ }, 3))
            assertEquals(1, refreshed)
        } finally {
            // Resetting in finally keeps the dispatcher override from leaking into other tests,
            // even when an assertion fails.
            Dispatchers.resetMain()
        }
    }

    @Test
    fun case7SelectionItemsByKind() {
        // One store feeds the controller, so setting its state changes what case 7 reads on the
        // next call.
        val store = SelectionStore()
        val host = SelectionHost(SelectionController(store))
        val saved = SavedSelection("pm")
        store.state.value = saved
        assertEquals(SavedSelectionItem(saved), call(host, 7))
        val new = NewSelection("card")
        store.state.value = new
        assertEquals(NewSelectionItem(new), call(host, 7))
        val linked = LinkedSelection("a@b")
        store.state.value = linked
        assertEquals(LinkedSelectionItem(linked), call(host, 7))
        // A state of any other type maps to null.
        store.state.value = "other"
        assertNull(call(host, 7))
    }

    @Test
    fun cases8To10And12GooglePaySelectNavigateDismiss() {
        // Case 8 builds a payments client whose environment is the flow's current value 3 and
        // whose context comes from the holder.
        val client = (call(PaymentsClientFactory(MutableStateFlow(3), ContextHolder(context)), 8) as PaymentsClientWrapper).client
        assertEquals(3, client.options.environment)
        assertSame(context, client.context)
        // A freshly built client reports that it is not ready to pay.
        assertFalse(client.isReadyToPay())

        val types = ArrayList<String>()
        // Case 9 passes us_bank_account to the handler's second function.
        call(ResultHandler({}, { types.add(it) }), 9)
        assertEquals(listOf("us_bank_account"), types)

        val navigator = Navigator()
        // Case 10 asks the navigator to go to Destination.Main.
        call(NavigationHost { navigator }, 10)
        assertEquals(listOf(Destination.Main), navigator.destinations)

        val commands = ArrayList<Any>()
        // Case 12 sends DismissCommand to the sheet with animation off.
        call(FinancialConnectionsSheetActivity(SheetCommands { c, animate -> commands.add(c to animate) }), 12)
        assertEquals(listOf(DismissCommand to false), commands)
    }

    @Test
    fun cases11And13InflateBindings() {
        // Case 11 inflates the progress binding from a created activity, with the indicator placed
        // directly in the root.
        val progress = call(Robolectric.buildActivity(ProgressActivity::class.java).create().get(), 11) as ProgressBinding
        assertSame(progress.root, progress.progressIndicator.parent)
        val scan = call(Robolectric.buildActivity(CardScanActivity::class.java).create().get(), 13) as ScanCardBinding
        // Case 13 inflates the scan binding, whose root has exactly one child.
        assertEquals(1, scan.root.childCount)
    }

    @Test
    fun cases14To20RouteAndGetters() {
        // Case 14 returns the route pattern with its placeholders unchanged.
        assertEquals("a/{id}/{tab}", call(ScreenRoute("a/{id}/{tab}", listOf(RouteArgument("id"), RouteArgument("tab"))), 14))
        assertEquals("built", call(LinkController { "built" }, 15))
        assertEquals("loaded", call(DataLoader { "loaded" }, 16))
        assertEquals("label", call(Marker("label"), 17))
        // Case 18 looks up one palette entry. Only key 34 is present, so its value comes back as
        // the result.
        assertEquals(0xFF112233L, call(ThemeScope(Palette(mapOf(34 to 0xFF112233L))), 18))
        assertEquals("d", call(DetailsModel("d"), 19))
        assertEquals("app", (call(BridgeModule("app"), 20) as BridgeContext).reactApplicationContext)
    }

    /**
     * Base64.DEFAULT output ends in a line break, which case 21 accepts when decoding.
     */
    private fun encode(text: String) = Base64.encodeToString(text.toByteArray(), Base64.DEFAULT)

    @Test
    fun case21HashedIntentDecoding() {
        // Case 21 decodes the value and splits it at a single colon, so pi:sec becomes a
        // successful Result holding ("pi", "sec").
        assertEquals(Result.success("pi" to "sec"), call(HashedIntent(encode("pi:sec")), 21))
        // A value that is not valid Base64 gives a failed Result with the code
        // invalidHashedValueNotBase64.
        val notBase64 = (call(HashedIntent("A"), 21) as Result<*>).exceptionOrNull() as CodedException
        assertEquals("invalidHashedValueNotBase64", notBase64.code)
        // Text with no colon or with two colons fails the format check.
        for (text in listOf("pisec", "a:b:c")) {
            assertEquals("invalidHashedValueIncorrectFormat", ((call(HashedIntent(encode(text)), 21) as Result<*>).exceptionOrNull() as CodedException).code)
        }
    }

    @Test
    fun cases22To25PrefsTypesResetAndSavedOption() {
        // Case 22 returns the private preferences file named DefaultPrefsRepository, so a write
        // through it is readable by that name.
        val prefs = call(DefaultPrefsRepository(context), 22) as android.content.SharedPreferences
        prefs.edit().putString("k", "v").commit()
        assertEquals("v", context.getSharedPreferences("DefaultPrefsRepository", Context.MODE_PRIVATE).getString("k", null))

        val default = Locale.getDefault()
        // Under a Turkish default locale, uppercasing link with that locale would not give LINK.
        // The expected set therefore shows case 23 does not uppercase with the default locale, and
        // the repeated link collapses into one entry.
        Locale.setDefault(Locale.forLanguageTag("tr"))
        try {
            assertEquals(setOf("CARD", "LINK"), call(ProductInfo(listOf("card", "link", "link")), 23))
        } finally {
            Locale.setDefault(default)
        }

        val form = FormViewModel()
        // Case 24 sends ResetEvent on the form's event channel.
        call(form, 24)
        assertSame(ResetEvent, form.events.channel.tryReceive().getOrNull())

        // Case 25 is true only for a selection holding a SavedOption. A new selection or null
        // gives false.
        assertEquals(true, call(FormState(MutableStateFlow(PaymentSelection(SavedOption("pm")))), 25))
        assertEquals(false, call(FormState(MutableStateFlow(PaymentSelection("new"))), 25))
        assertEquals(false, call(FormState(MutableStateFlow(null)), 25))
    }

    @Test
    fun cases26To28AndOthersClearMapAndActions() {
        val input = EditText(context).apply { setText("12 Main") }
        val selection = AtomicReference<Any?>("picked")
        // Case 26 empties the text field and clears the selection reference.
        call(AddressViewState(input, selection), 26)
        assertEquals("", input.text.toString())
        assertNull(selection.get())

        assertEquals(Unit, call(AddressViewModel(null), 27))

        var runs = 0
        // Cases 28 and 29 each run their lambda once, giving 1 + 10 = 11. Case -1 with a null
        // action runs nothing and returns Unit.
        call(AddressInputMode { runs++ }, 28)
        call(AddressAction { runs += 10 }, 29)
        assertEquals(Unit, call(AddressAction(null), -1))
        assertEquals(11, runs)
    }
}
