/*
 * Tests ActionRunnable, which takes three untyped arguments and a kind number and, when invoked,
 * runs the behaviour chosen by that kind. Each test builds fakes for a group of kinds and checks
 * what they record afterwards: returned values, items added to a shared list, focus clears,
 * reporter events and sink updates. The shared scope runs on Dispatchers.Unconfined, so anything a
 * kind launches starts at once on the calling thread and has already taken effect when `run`
 * returns. Robolectric supplies the Android classes, such as View and the application context.
 */
package app.flow

import android.view.View
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.core.app.ActivityOptionsCompat
import app.camera.result.u0_2
import app.camera.result.y0_2
import com.stripe.android.shoppay.ShopPayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActionRunnableTest {
    /**
     * Unconfined starts launched coroutines in the caller until their first suspension, so no test
     * has to wait or advance a dispatcher before asserting.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * A fresh runnable is built for every call. Because a, b and c are typed Any, a wrong argument
     * type only fails when the chosen kind casts it.
     */
    private fun run(a: Any, b: Any, c: Any, kind: Int) = ActionRunnable(a, b, c, kind)()

    @Test
    fun kinds0To2ValuesInteractorOnceAndOptionByFlag() {
        // Kind 0 passes the current value of each state flow, in order, to the function, so "x"
        // and 1 give "x1".
        assertEquals("x1", run({ a: Any?, b: Any? -> "$a$b" }, MutableStateFlow("x"), MutableStateFlow(1), 0))

        val mutator = rd.B2_2(null, null, null, null)
        val launcher = Od.c_2.Launcher(scope)
        val owner = Od.c_2(mutator, MutableStateFlow(null), launcher)
        run(owner, Gc.o_2(), rd.e_2("customer"), 1)
        val content = launcher.content as Bd.k_2
        assertEquals("customer", content.interactor.customerState)
        content.interactor.toggleEditing()
        assertTrue(mutator.editing.value)
        // A second run with a different key must not replace the content. The launcher still holds
        // the first object, and that object keeps the first customer's interactor.
        run(owner, Gc.o_2(), rd.e_2("other"), 1)
        assertSame(content, launcher.content)

        val interactor = content.interactor
        val option = rd.o_2("pm")
        // Kind 2 records one action per call on the interactor, chosen by the flag. True is
        // expected to give Nd.z_2 and false Nd.x_2, in call order, for the same option.
        run(mutableStateOf(Nd.w_2(true)), interactor, option, 2)
        run(mutableStateOf(Nd.w_2(false)), interactor, option, 2)
        assertEquals(listOf(Nd.z_2(option), Nd.x_2(option)), interactor.actions)
    }

    @Test
    fun kinds3To7And9LaunchesAndCallbacks() {
        val activity = ShopPayActivity()
        // Kind 3 leaves exactly one state on the activity.
        run(scope, te.q_2(), activity, 3)
        assertEquals(listOf<Any?>(Rd.i_2.a), activity.states)
        val target = y0_2("US")
        val got = ArrayList<Any?>()
        // The registry records each launch input instead of starting an activity, so kind 4 is
        // checked by what it handed to the launcher.
        val registry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) { got.add(input) }
        }
        // The unchecked cast lets the registered launcher take any input. The target is not an
        // Intent, but onLaunch only stores it, so nothing reads it as one.
        val contract = ActivityResultContracts.StartActivityForResult() as ActivityResultContract<Any?, Any?>
        run(scope, target, e.r_2(registry.register("k", contract) {}), 4)
        // Kind 5 calls its third argument with no input, which adds "callback" after the target.
        run(scope, target, { got.add("callback") }, 5)
        val item = Pb.p2_2("i")
        // Kind 6 hands the item to the function. The View needs Robolectric's application context.
        run(View(RuntimeEnvironment.getApplication()), { i: Pb.p2_2 -> got.add(i) }, item, 6)
        val other = { _: Any? -> Unit }
        // Kind 7 passes the third argument itself, unchanged, to the function, so `other` shows up
        // in the list as the same lambda.
        run(scope, { o: Any? -> got.add(o) }, other, 7)
        val cleared = ArrayList<Boolean>()
        // This focus fake records the force flag of each clearFocus call. moveFocus always reports
        // that no move happened.
        val focus = object : c1.h_2 {
            override fun clearFocus(force: Boolean) { cleared.add(force) }
            override fun moveFocus(focusDirection: FocusDirection) = false
        }
        val picked = Pb.I0("p")
        run(focus, { i: Pb.I0 -> got.add(i) }, picked, 9)
        // The order of the list matches the order of the calls, so each kind finished its work
        // before `run` returned.
        assertEquals(listOf(target, "callback", item, other, picked), got)
        assertEquals(listOf(false), cleared)
    }

    @Test
    fun kind8AddressUpdateAndReport() {
        val updates = ArrayList<Any?>()
        val previous = sd.b_2(null, rd.f0_2(null, "US", "1 Main", null, null, null), null, false)
        // The reporter runs on Unconfined, so its events are recorded before `run` returns.
        val reporter = u0_2.Reporter(Dispatchers.Unconfined)
        val controller = u0_2(mutableStateOf(true), MutableStateFlow(previous), reporter, u0_2.UpdateSink { updates.add(it) })
        // All three field values carry the flag true. The street differs from the previous "1
        // Main", and the country changes from "US" to "CA".
        val values = mapOf(se.g0_2.e to xe.a_2("Ann", true), se.g0_2.a0 to xe.a_2("CA", true), se.g0_2.T to xe.a_2("1 Mian", true))
        run(controller, mutableStateOf(values), mutableStateOf(true), 8)
        // After kind 8 runs with a true flag, the controller's S state turns false.
        assertEquals(false, controller.S.value)
        assertEquals(listOf(td.a_2("CA", true, 4)), reporter.events)
        // The update keeps the null address parts of the previous value and takes the new name,
        // country and street, with the last flag set to true.
        assertEquals(listOf(sd.u_2(sd.b_2("Ann", rd.f0_2(null, "CA", "1 Mian", null, null, null), null, true))), updates)

        // A controller with no previous value, null values and a false flag reports nothing, so
        // the event count stays at 1.
        run(u0_2(mutableStateOf(true), MutableStateFlow(null), reporter, u0_2.UpdateSink(null)), mutableStateOf(null), mutableStateOf(false), 8)
        assertEquals(1, reporter.events.size)
        // A null flag state is not accepted by kind 8 with this controller, and the run throws
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { run(controller, mutableStateOf(null), mutableStateOf(null), 8) }
    }

    @Test
    fun otherKindsLaunchTheScrollThenRequestFocus() {
        val list = w0.u_2()
        // An unattached requester refuses focus, after the scroll was launched.
        assertThrows(IllegalStateException::class.java) { run(scope, c1.q_2(), list, 10) }
        // The list index is read after the focus failure, to check where the launched scroll left
        // the list.
        assertEquals(0, list.index)
    }
}
