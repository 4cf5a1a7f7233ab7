/*
 * Tests DispatchLambda, a one-argument function that holds three captured values and a branch
 * number picking what it does with its input. The branches cover button callbacks, launcher
 * registration, navigation actions, selection and options building, taps on annotated text, lazy
 * list content and NavOptions building. Compose branches run inside ComposeHost and are checked
 * through semantics nodes.
 */
package app.dispatch

import actions.NavAction
import address.AddressSource
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.*
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.app.ActivityOptionsCompat
import androidx.navigation.*
import app.compose.ComposeHost
import app.parcel.UsageRule
import bank.*
import billing.Config
import billing.Size
import capture.CaptureResult
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import consent.ConsentNavigator
import destinations.*
import environment.Environment
import environment.StateHolder
import flags.FlagsParcel
import handlers.IndexedHandler
import hosts.HostRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lambdas.DispatchStep
import launchers.LauncherHolder
import model.SummaryParcel
import modes.Mode
import options.OptionsSource
import panes.*
import routes.RouteNavigator
import screen.*
import selection.Selected
import selection.SelectionEvent
import sheet.*
import steps.StepNavigator
import storage.Store
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    private fun run(a1: Any?, a2: Any?, a3: Any?, branch: Int, input: Any?) = DispatchLambda(a1, a2, a3, branch)(input)

    @Test
    fun branches0And1ButtonsAndOption() {
        val got = ArrayList<Any?>()
        // Branch 0 calls the first, second or third lambda for Primary, Secondary or Tertiary; any
        // other Item subclass throws NoWhenBranchMatchedException.
        for (item in listOf(Primary, Secondary, Tertiary)) run({ got.add(1) }, { got.add(2) }, { got.add(3) }, 0, item)
        assertEquals(listOf(1, 2, 3), got)
        assertThrows(NoWhenBranchMatchedException::class.java) { run(null, null, null, 0, object : Item() {}) }
        got.clear()
        // Branch 1 hands the option to the first lambda, then Unit to the third through the
        // unconfined scope, so both are recorded before the assertion.
        run({ o: Any? -> got.add(o) }, CoroutineScope(Dispatchers.Unconfined), { u: Any? -> got.add(u) }, 1, Option("o"))
        assertEquals(listOf(Option("o"), Unit), got)
    }

    private val registry = object : ActivityResultRegistry() {
        override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
            // Answers every launch at once with RESULT_OK and a "done" intent, so launching
            // finishes synchronously.
            dispatchResult(requestCode, Activity.RESULT_OK, Intent("done"))
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun branch2RegistersTheLauncherForTheFlow() {
        val host = BankHost()
        for (instant in listOf(true, false)) {
            val state = BankState(BankConfig(instant, "key", "acct"))
            // Branch 2 returns DispatchStep(2, host, state) and stores a LauncherHolder on the
            // state.
            val step = run(state, h.j_2 { app.result.ResultRegistry(registry) }, host, 2, androidx.compose.runtime.DisposableEffectScope()) as DispatchStep
            assertEquals(DispatchStep(2, host, state), step)
            val holder = state.launcher as LauncherHolder
            // An instant config gives account, key and kind 0; otherwise it gives key, an account
            // map with a null value, and kind 7.
            assertEquals(if (instant) listOf("acct", "key", 0) else listOf("key", mapOf("account" to null), 7), listOf(holder.first, holder.second, holder.kind))
            (holder.launcher as androidx.activity.result.ActivityResultLauncher<Any?>).launch("in")
            assertEquals("done", (state.results.single() as Intent).action)
        }
        // An instant config with a null account throws NullPointerException.
        assertThrows(NullPointerException::class.java) { run(BankState(BankConfig(true, "k", null)), null, host, 2, androidx.compose.runtime.DisposableEffectScope()) }
    }

    @Test
    fun navigatorBranchesSetTheirAction() {
        val date = Date(1)
        val navigators = listOf(3 to StepNavigator(), 11 to PaneNavigator(), 13 to RouteNavigator(), 15 to ConsentNavigator())
        for ((i, pair) in navigators.withIndex()) {
            // Branches 3, 11, 13 and 15 set their navigator's state to a NavAction with the route,
            // the date, and the numbers 1 to 4 in that order.
            run(pair.second, "r", date, pair.first, "x")
            assertEquals(NavAction("r", date, i + 1), pair.second.state)
        }
    }

    @Test
    fun branches4To6And8ResolveSelectOptionsAndGooglePay() {
        val mode = Mode(setOf("ok"))
        // Branch 4 calls the resolver with the options, mode and input; this resolver returns the
        // input and the option count, "US:3".
        assertEquals("US:3", run(OptionsSource(listOf("a", "b", "c")), mode, resolvers.Resolver { o, _, t -> "$t:${o.size}" }, 4, "US"))

        val a = SummaryParcel("a", "card")
        val b = SummaryParcel("b", "card", UsageRule("ok"))
        val c = SummaryParcel("c", "card", UsageRule("no"))
        val old = object : SelectionEvent {}
        val host = ScreenHost(Session(mode))
        // Branch 5 drops c, whose usage rule "no" the mode does not allow, moves the matching
        // method b to the front, and selects it.
        assertEquals(SelectionState(listOf(b, a), Selected(b, null, null)), run(listOf(a, b, c), SummaryParcel("b", null), host, 5, SelectionState(emptyList(), old)))
        // With no match for "x", the order stays a, b and the old selection event is kept.
        assertEquals(SelectionState(listOf(a, b), old), run(listOf(a, b, c), SummaryParcel("x", null), host, 5, SelectionState(emptyList(), old)))

        val ref = HostRef()
        val launcher = h.d_2()
        val config = ScreenConfig(ScreenProviders({ true }, { setOf("s") }))
        // Branch 6 builds ScreenOptions with handlers 0 and 1 on the ref, the launcher, the count,
        // and the providers' values.
        assertEquals(ScreenOptions(IndexedHandler(ref, 0), IndexedHandler(ref, 1), launcher, 5, true, true, setOf("s")), run(config, 5, ref, 6, launcher))

        val context = RuntimeEnvironment.getApplication()
        // Branch 8 builds a StateHolder for the given environment, with the Config and flags
        // shown.
        val holder = run(context, Store(), data.Repo(), 8, Environment.Test) as StateHolder
        assertEquals(listOf(Environment.Test, Config(false, Size.Min, false), 288), listOf(holder.environment, holder.config, holder.flags))
    }

    @Test
    fun branches7And9TapsOnAnnotatedText() {
        val text = buildAnnotatedString {
            append("Terms and more")
            addStringAnnotation("URL", "https://example.test/terms", 0, 5)
            addStringAnnotation("clickable", "terms", 0, 5)
        }
        // The layout function maps the tap 7L to offset 2, inside both annotations on 0..5, and
        // maps anything else to 9, outside them.
        val layout = androidx.compose.runtime.mutableStateOf<Any?>(F1.I_2 { if (it == 7L) 2 else 9 })
        val state = object : androidx.compose.runtime.MutableState<Any?> by layout {}
        val got = ArrayList<Any?>()
        // Branch 7 passes on the clickable annotation's item, "terms", for an inside tap and
        // nothing for an outside one.
        run(text, state, { t: Any? -> got.add(t) }, 7, d1.c_2(7L))
        run(text, state, { t: Any? -> got.add(t) }, 7, d1.c_2(8L))
        // Branch 9 opens the URL annotation's item with the UriHandler.
        run(state, text, object : UriHandler { override fun openUri(uri: String) { got.add(uri) } }, 9, d1.c_2(7L))
        layout.value = null
        // With no layout, the tap is ignored.
        run(text, state, { t: Any? -> got.add(t) }, 7, d1.c_2(7L))
        assertEquals(listOf("terms", "https://example.test/terms"), got)
    }

    /**
     * Composes a LazyColumn and runs the branch with its scope wrapped in w0.f_2.
     */
    private fun list(a1: Any?, a2: Any?, a3: Any?, branch: Int) = ComposeHost { LazyColumn { run(a1, a2, a3, branch, w0.f_2(this)) } }

    @Test
    fun branches10And12LazyListItems() {
        val state = ContentState({ FlagsParcel(1) }, setOf("y"))
        val clicked = ArrayList<Any?>()
        val section = list(state, SectionData(listOf("x", "y")), { o: Any? -> clicked.add(o) }, 10)
        listOf("ContentLambda.14", "ContentLambda.15").forEach { section.node(it) }
        val items = section.nodes.filter { it.config.getOrNull(SemanticsProperties.TestTag) == "ItemContent" }
        // Branch 10 shows one item per entry, marks y selected because it is in the state's set,
        // and reports the entry on click; a null section shows EmptyState.
        assertEquals(listOf(listOf("x"), listOf("y")), items.map { i -> i.children.map { it.config[SemanticsProperties.Text].single().text } })
        assertEquals(listOf(false, true), items.map { it.config[SemanticsProperties.Selected] })
        items[0].config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("x"), clicked)
        list(state, null, null, 10).node("EmptyState")

        val three = list(T0.b_2(1, { _: Any?, _: Any? -> Unit }, true), "a", "b", 12)
        // Branch 12 shows its two captured strings.
        assertEquals(listOf("a", "b"), three.texts())
    }

    @Test
    fun branch14KeepsTheCapture() {
        val source = AddressSource()
        val result = CaptureResult()
        run(CoroutineScope(Dispatchers.Unconfined), source, AddressElementActivity(), 14, result)
        // Branch 14 keeps in the source the very capture result it is given.
        assertSame(result, source.captured)
    }

    /**
     * Builds NavOptions by passing the NavOptionsBuilder as input to branch 16.
     */
    private fun options(holder: NavStateHolder, controller: NavController?, route: String?) =
        navOptions { run(holder, controller, route, 16, this) }

    @Test
    fun otherBranchesBuildNavOptions() {
        val controller = NavController(RuntimeEnvironment.getApplication())
        val navigator = object : Navigator<NavDestination>() { override fun createDestination() = NavDestination("test") }
        controller.navigatorProvider.addNavigator("test", navigator)
        controller.graph = controller.createGraph(startDestination = "a") { destination(NavDestinationBuilder(navigator, "a")) }

        // Single-top with no target sets no popUpTo, so the id stays -1.
        val single = options(NavStateHolder(true, null), null, null)
        assertEquals(listOf(true, -1), listOf(single.shouldLaunchSingleTop(), single.popUpToId))
        val toRoute = options(NavStateHolder(false, PopUpToDestination()), null, "r")
        // PopUpToDestination with a route pops up to that route inclusively; with no route, no id
        // is set.
        assertEquals(listOf("r", true), listOf(toRoute.popUpToRoute, toRoute.isPopUpToInclusive()))
        assertEquals(-1, options(NavStateHolder(false, PopUpToDestination()), null, null).popUpToId)
        assertEquals("q", options(NavStateHolder(false, PopUpToRoute("q")), null, null).popUpToRoute)
        // CurrentDestination pops up to the controller's graph id, not inclusively.
        val current = options(NavStateHolder(false, CurrentDestination), controller, null)
        assertEquals(listOf(controller.graph.id, false), listOf(current.popUpToId, current.isPopUpToInclusive()))
        // A PopUpTarget subclass the branch does not know throws NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException::class.java) { options(NavStateHolder(false, object : PopUpTarget() {}), null, null) }
    }
}
