/*
 * Tests BoundActionMapper, which binds a target object and a kind number and, when called with two
 * arguments, runs on that target the action the kind selects. Each test builds a target, calls the
 * mapper, and checks either the returned value or the target's changed state. The file-wide
 * suppression lets the tests reach internal members such as SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.lifecycle.*
import app.addressresult.AddressResult
import app.addressview.AddressBridgeContext
import app.addressview.AddressSheetView
import app.async.AsyncLoading
import app.async.AsyncUninitialized
import app.bankaccount.*
import app.bankform.MandateTextUpdated
import app.bridge.RemoteFailure
import app.cardwidget.*
import app.elements.*
import app.emitter.EmitterModule
import app.emitter.EventEmitter
import app.fields.*
import app.finder.LocationFinderView
import app.geo.UserLocation
import app.linkargs.LinkingArgs
import app.linking.LinkingState
import app.model.country.Country
import app.model.country.CountryCode
import app.parcel.*
import app.payment.*
import app.savedmethods.*
import app.text.TextResource
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import formvalues.FormValue
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.Collator
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BoundActionMapperTest {
    private fun map(target: Any?, kind: Int, p1: Any?, p2: Any?) = BoundActionMapper(target, kind)(p1, p2)

    @Test
    fun kind0MandateScreenGetsTheNewText() {
        val screen = MandateScreen("r", "Bank", "6789", "pi", "Pay", null, true, false)
        val viewModel = BankFormViewModel { micro, checked -> if (checked) TextResource("micro=$micro") else null }
        val state = BankFormState("p", null, "c", true, "pi", screen)
        // Kind 0 with true gives a copy whose fourth field is false and whose screen carries the
        // view model's mandate text, here "micro=true".
        assertEquals(BankFormState("p", null, "c", false, "pi", screen.copy(mandateText = TextResource("micro=true"))), map(viewModel, 0, state, true))
        // With false, or with no screen, the very same state object comes back.
        assertSame(state, map(viewModel, 0, state, false))
        val noScreen = BankFormState("p", null, "c", true, "pi", null)
        assertSame(noScreen, map(viewModel, 0, noScreen, true))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun kinds1To4PushOnBehalfOfAndCollectState() {
        // An unconfined Main dispatcher runs lifecycle-bound collection at once; resetMain in
        // finally restores Main even if an assertion fails.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            val owner = object : LifecycleOwner {
                // RESUMED, so that collection tied to this owner's lifecycle is active.
                override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            }
            val viewModel = CardWidgetViewModel("s")
            // Kind 1 pushes the view's account into onBehalfOf; a null account leaves it null.
            map(CardInputView(null), 1, owner, viewModel)
            assertEquals(null, viewModel.onBehalfOf)
            map(CardInputView("acct"), 1, owner, viewModel)
            assertEquals("acct", viewModel.onBehalfOf)
            val layout = CardFormLayout("acct2")
            map(layout, 2, owner, viewModel)
            val widget = CardMultilineWidget("acct3")
            map(widget, 3, owner, viewModel)
            val text = CardNumberEditText()
            map(text, 4, owner, viewModel)
            // After all four calls, onBehalfOf holds acct3 from the widget, and each view's state
            // holds the view model's "s".
            assertEquals(listOf("acct3", "s", "s", "s"), listOf(viewModel.onBehalfOf, layout.state, widget.state, text.state))
            (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED
        } finally {
            Dispatchers.resetMain()
        }
    }

    @Test
    fun kind5CollectContextCheck() {
        val job = Job()
        val name = CoroutineName("a")
        val collector = SafeCollector(FlowCollector<Any?> {}, job + name)
        // Kind 5 is a fold step over the collect context. An element equal to the collector's own
        // turns the count 1 into 2, a same-key element that differs gives Int.MIN_VALUE, and a
        // foreign Job throws.
        assertEquals(2, map(collector, 5, 1, name))
        assertEquals(Int.MIN_VALUE, map(collector, 5, 1, CoroutineName("b")))
        assertEquals(2, map(collector, 5, 1, job))
        val error = assertThrows(IllegalStateException::class.java) { map(collector, 5, 1, Job()) }
        assertTrue(error.message!!.startsWith("Flow invariant is violated"))
    }

    @Test
    fun kinds6To8And11SavedMethodsAndOrdering() {
        val a = SavedPaymentMethod("a", "card")
        val b = SavedPaymentMethod("b", "sepa_debit")
        val names = mapOf("card" to "Card")
        // Kind 6 turns each saved method into an item with its display name looked up by type
        // (null when missing), plus the config and the second argument.
        assertEquals(listOf(SavedMethodItem(a, "Card", "cfg", "L"), SavedMethodItem(b, null, "cfg", "L")), map(SavedMethodsSource(names, "cfg"), 6, listOf(a, b), "L"))
        // Kind 7 picks the second argument when one is given, otherwise the list's first method,
        // and gives null when both are absent.
        assertEquals(SavedMethodItem(a, "Card", "cfg", null), map(SavedMethodsConfig(names, "cfg"), 7, listOf(a, b), null))
        assertEquals(SavedMethodItem(b, null, "cfg", null), map(SavedMethodsConfig(names, "cfg"), 7, listOf(a), b))
        assertEquals(null, map(SavedMethodsConfig(names, "cfg"), 7, emptyList<Any>(), null))
        val collator = Collator.getInstance(Locale.FRENCH)
        val countries = listOf("Zambie", "Égypte", "Allemagne").map { Country(CountryCode("X"), it) }
        // Kind 8 compares country names with the bound Collator, so French order puts Égypte
        // between Allemagne and Zambie.
        assertEquals(listOf("Allemagne", "Égypte", "Zambie"), countries.sortedWith { x, y -> map(collator, 8, x, y) as Int }.map { it.name })
        // Kind 11 orders the bound method, b, ahead of the others.
        assertEquals(listOf(b, a), listOf(a, b).sortedWith { x, y -> map(b, 11, x, y) as Int })
    }

    @Test
    fun kinds9To13SearchMandateAndFieldValues() {
        val view = LocationFinderView(CoroutineScope(Dispatchers.Unconfined))
        val here = UserLocation(1.0, 2.0)
        // Kind 9 records the search location and radius when the view has a scope; without one it
        // gives Unit.
        map(view, 9, here, 5.0)
        assertEquals(here to 5.0, view.lastSearch)
        assertEquals(Unit, map(LocationFinderView(null), 9, here, 5.0))

        val events = ArrayList<Any>()
        // Kind 10 sends MandateTextUpdated with both arguments to the events callback.
        map(app.bankform.BankFormEvents { events.add(it) }, 10, TextResource("m"), true)
        assertEquals(listOf(MandateTextUpdated(TextResource("m"), true)), events)

        val holder = BankAccountStateHolder(BankAccountState("acct", null, true, "pi", true, "msg", null))
        // Kind 12 sets only the state's last field to the text.
        map(BankAccountController(holder), 12, TextResource("m"), false)
        assertEquals(BankAccountState("acct", null, true, "pi", true, "msg", TextResource("m")), holder.state.value)

        // Kind 13 pairs the element's id with a FormValue built from the value and the flag.
        assertEquals(listOf("id" to FormValue("v", true)), map(FieldElement("id"), 13, true, "v"))
    }

    @Test
    fun kinds14To18FormatValidityShownAndPhone() {
        val config = CardNumberConfig(CardNumberFormatter())
        // Kind 14 groups digits by network: a visa number is cut to 16 digits in groups of four,
        // and a 15-digit amex number is grouped 4, 6 and 5.
        assertEquals("4242 4242 4242 4242", map(config, 14, CardNetwork("visa"), "4242424242424242999"))
        assertEquals("3782 8224 6310 005", map(config, 14, CardNetwork("amex", 15), "378282246310005"))

        val screen = FormScreen(FormConfig { true })
        // Kind 16 is true when the first argument is true; otherwise the FormItem entries decide,
        // with {it} giving true and {!it} giving false.
        assertEquals(true, map(screen, 16, true, emptyList<Any>()))
        assertEquals(true, map(screen, 16, false, listOf(FormItem { it }, "other")))
        assertEquals(false, map(screen, 16, false, listOf(FormItem { !it })))

        // Kind 17 pairs the text with a completeness flag. The flag is true when the text's length
        // reaches the limit, when TextRule is true, or when there is no limit, so "a" against a
        // limit of 2 gives false.
        assertEquals("ab" to true, map(TextRule(false), 17, "ab", 2))
        assertEquals("a" to false, map(TextRule(false), 17, "a", 2))
        assertEquals("a" to true, map(TextRule(true), 17, "a", 2))
        assertEquals("a" to true, map(TextRule(false), 17, "a", null))

        val phone = FormValue("555", false)
        // Kind 18 keeps the value under the element's own id and adds PHONE_COUNTRY with the
        // controller's "US", marked complete.
        assertEquals(
            listOf(FieldIdentifier.STATE to phone, FieldIdentifier.PHONE_COUNTRY to FormValue("US", true)),
            map(PhoneFieldElement(FieldIdentifier.STATE, PhoneController("US")), 18, phone, PhoneFormatter("+1")),
        )
    }

    @Test
    fun kind15SendsTheAddressOrTheFailureThenCloses() {
        val module = EmitterModule()
        val view = AddressSheetView(7, AddressBridgeContext(EventEmitter(module)))
        // Kind 15 with a result emits topSubmitAction with the result flattened into maps, a null
        // checkbox flag becoming false, and then closes the sheet.
        map(view, 15, null, AddressResult("Ann", ContactFields("Paris", "FR", "1 rue", null, "75001", null), null, null))
        val address = mapOf("city" to "Paris", "country" to "FR", "line1" to "1 rue", "line2" to null, "postalCode" to "75001", "state" to null)
        val result = mapOf("name" to "Ann", "address" to address, "phone" to null, "isCheckboxSelected" to false)
        assertEquals(listOf("topSubmitAction" to mapOf("result" to result)), module.events)
        assertFalse(view.isPresented)

        val failure = RemoteFailure(RuntimeException("x"), 0)
        val failed = AddressSheetView(7, AddressBridgeContext(null))
        // A failure is recorded on the view; a later result with no emitter adds no error and
        // still closes the sheet.
        map(failed, 15, failure, null)
        assertEquals(listOf(failure), failed.errors)
        map(failed, 15, null, AddressResult(null, null, null, true))
        assertEquals(1, failed.errors.size)
        assertFalse(failed.isPresented)
    }

    @Test
    fun otherKindsSetTheLabelOnlyWhileLoading() {
        val state = LinkingState("p", "old", null, "u", null)
        // Kind 19 sets the label from LinkingArgs only while the request is loading; any other
        // request clears the label to null.
        assertEquals(state.copy(label = "Linking", request = AsyncLoading(null)), map(LinkingArgs("Linking"), 19, state, AsyncLoading(null)))
        assertEquals(state.copy(label = null, request = AsyncUninitialized), map(LinkingArgs("Linking"), 19, state, AsyncUninitialized))
    }
}
