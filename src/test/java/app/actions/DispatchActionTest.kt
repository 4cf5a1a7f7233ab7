/*
 * Checks DispatchAction, which takes a target and a kind number and, when invoked, runs one fixed
 * action on the target and returns its result. Each test builds a target, runs the matching kind
 * and inspects the return value or the target's fields afterwards. The kinds cover codec lookups,
 * coroutine completion and cancellation, callbacks, focus search, layout and subcomposition flags,
 * modifier locals and credential errors.
 */
package app.actions

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DispatchActionTest {

    /**
     * A new action is made per call, so only the target keeps state between runs.
     */
    private fun run(target: Any, kind: Int) = DispatchAction(target, kind).invoke()

    @Test
    fun codecsStateHandlesAndHolders() {
        assertEquals("c", (run(CodecController().apply { codec = "c" }, 0) as aa.a_2).codec)
        assertEquals("s", (run(CodecSession("s"), 1) as aa.a_2).codec)
        val data = androidx.lifecycle.i_2().apply { m = "x" }
        run(data, 2)
        // Kind 2 clears the field it reads.
        assertNull(data.m)
        val store = mutableMapOf<String, Any?>()
        val owner = object : androidx.lifecycle.v0_2 { override fun a() = store }
        // Two runs against the same store return the identical instance.
        assertSame(run(owner, 3), run(owner, 3))
        assertEquals("v", run(p1.d_2("v"), 6))
        assertEquals("i0", run(object : p1.g_2 { override fun I0() = "i0" }, 7))
        assertEquals("route", (run("route", 14) as s4.t_2).value)
        assertTrue(run(1, 13) is s4.D_2)
        assertEquals(emptyMap<Any?, Any?>(), (run(U0.k_2(), 26) as x0.Y_2).values)
        // Kind 28 clears the slot's text.
        val slot = x1.S_2("b").also { run(it, 28) }
        assertNull(slot.b)
    }

    @Test
    fun counterMovesOnlyWhenTheValueMatches() {
        val counter = k1.I_2.Counter(3)
        // Both runs expect 3: the first moves the counter from 3 to 4, and the second then sees 4,
        // which no longer matches, and leaves it.
        run(k1.I_2(3, counter), 4)
        run(k1.I_2(3, counter), 4)
        assertEquals(4, counter.v())
    }

    @Test
    fun coroutineKinds() {
        val deferred = object : Ag.u_2, CompletableDeferred<Any?> by CompletableDeferred() {}
        // Kind 5 completes the deferred with Unit and returns true.
        assertEquals(true, run(deferred, 5))
        assertEquals(Unit, deferred.getCompleted())
        fun scope(context: CoroutineContext) = object : kotlinx.coroutines.CoroutineScope { override val coroutineContext = context }
        val half = object : q0.e_2.Scale { override val scaleFactor = 0.5f }
        // Kind 8 reads the scale factor from the scope's context, giving 0.5 here and 1 when the
        // context has none.
        assertEquals(listOf(0.5f, 1f), listOf(run(scope(half), 8), run(scope(EmptyCoroutineContext), 8)))
        val job = Job()
        // Kind 27 cancels the job it wraps.
        run(x1.Q_2(job), 27)
        assertTrue(job.isCancelled)
    }

    @Test
    fun animationTimeFromItsStateOrZero() {
        val timer = q0.d0_2().apply { f = 9; e = q0.d0_2.Entry(mutableStateOf(250L)) }
        // Kind 9 copies 250 from the entry's state and falls back to 0 when there is no entry.
        run(timer, 9)
        assertEquals(250L, timer.f)
        timer.e = null
        run(timer, 9)
        assertEquals(0L, timer.f)
    }

    @Test
    fun callbacksReportHandled() {
        var calls = 0
        // Trace: the two callbacks add 2, the null form returns true without a call, kind 21 adds
        // 1 because its text matches, kind 22 adds 1 and its null form nothing, and the element
        // under kind 99 adds 1, for 5.
        assertEquals(true, run(r0.j_2 { calls++ }, 10))
        assertEquals(true, run(app.ui.G_2 { calls++ }, 11))
        assertEquals(true, run(app.ui.G_2(null), 11))
        run(w1.K_2("t") { calls += if (it == "t") 1 else 0 }, 21)
        run(w1.Z_2 { calls++ }, 22)
        run(w1.Z_2(null), 22)
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = { calls++ } }
        run(ref, 99)
        assertEquals(5, calls)
    }

    @Test
    fun focusSearchFindsTheTargetInTheNodeOrItsChildren() {
        val target = c1.u_2().apply { R = true; c = 0x400; d = 0x400 }
        assertEquals(true, run(app.ui.T_2(target), 12))
        assertTrue(target.focused)
        // A delegating node hands on to its one matching delegate.
        val delegated = c1.u_2().apply { R = true; c = 0x400 }
        assertEquals(true, run(app.ui.T_2(w1.n_2().apply { c = 0x400; T = delegated }), 12))
        assertTrue(delegated.focused)
        // Otherwise the attached root's layout children are searched.
        val child = c1.u_2().apply { R = true; c = 0x400; d = 0x400 }
        val root = X0.n_2().apply { R = true; children = listOf(X0.n_2().apply { children = listOf(child) }) }
        assertEquals(true, run(app.ui.T_2(root), 12))
        // A root with no matching child returns false; without R set, the search throws
        // IllegalStateException.
        assertEquals(false, run(app.ui.T_2(X0.n_2().apply { R = true }), 12))
        assertThrows(IllegalStateException::class.java) { run(app.ui.T_2(X0.n_2()), 12) }
    }

    @Test
    fun flingDecayComesFromTheLocalDensity() {
        // Kind 15 builds a spline decay spec from the density found in the node's locals, keeping
        // that same instance.
        val density = R1.c_2(2f, 1f)
        val node = t0.u0_2().apply { locals = mapOf(x1.e0_2.f to density) }
        run(node, 15)
        assertSame(density, ((node.g0.a as q0.x_2).floatSpec as animation.SplineBasedFloatDecayAnimationSpec).density)
        // Kind 16 returns its target unchanged.
        assertSame(RuntimeEnvironment.getApplication(), run(RuntimeEnvironment.getApplication(), 16))
        val lazy = X0.n_2()
        // Kind 25 asks the wrapped layout node to remeasure.
        run(androidx.compose.foundation.lazy.layout.a_2(lazy), 25)
        assertTrue(lazy.remeasure)
    }

    @Test
    fun subcompositionsRecomposeWhenTheChildCountChanged() {
        val node = w1.D_2().apply { children.b(w1.D_2()) }
        val slot = u1.v_2()
        val state = u1.b0_2.State(node).apply { S = 1; f["a"] = slot }
        // The first run, with S at 1 and one child, marks nothing; after S becomes 2 both the
        // slot's d flag and the node's remeasure request are set.
        run(u1.b0_2(state), 17)
        assertFalse(slot.d || node.remeasureRequested)
        state.S = 2
        run(u1.b0_2(state), 17)
        assertTrue(slot.d && node.remeasureRequested)
    }

    @Test
    fun modifierLocalUpdatesReachEachConsumerOnce() {
        val key = v1.h_2("k")
        var updates = 0
        val consumer = w1.c_2(setOf(key)) { updates++ }.apply { R = true }
        val removed = w1.D_2().apply { b0 = w1.D_2.Chain(consumer) }
        val manager = v1.d_2().apply { f = true; d.b(removed); e.b(key); b.b(consumer); c.b(key) }
        // The key appears both on the removed node's side and on the consumer's side, yet the
        // consumer's callback runs once; afterwards the three checked fields read false, 0 and 0.
        run(manager, 18)
        assertEquals(1, updates)
        assertEquals(listOf(false, 0, 0), listOf(manager.f, manager.d.c, manager.b.c))
    }

    @Test
    fun layoutFlagsAndChildPlacement() {
        val node = w1.D_2().apply { c0.s = w1.D_2.LookaheadPass() }
        run(node, 19)
        // Kind 19 sets flags on both the measure pass and the lookahead pass.
        assertTrue(node.c0.r.b0 && node.c0.s!!.Y)
        val placed = w1.D_2().apply { c0.r.M = 0; c0.r.P = 2 }
        val dropped = w1.D_2().apply { c0.r.M = 1; c0.r.Z.d = true }
        val parent = w1.D_2().apply { children.b(placed); children.b(dropped) }
        // Placing gives the first child its old order back and leaves the second unplaced.
        run(w1.J_2(w1.J_2.Pass(parent).apply { k = 5 }) { placed.c0.r.M = 0 }, 20)
        // The placed child's P rises from 2 to 3, the parent ends with a relayout request, and the
        // dropped child's Z.e stays false.
        assertEquals(3, placed.c0.r.P)
        assertTrue(placed.c0.r.placed)
        assertFalse(dropped.c0.r.placed)
        assertTrue(parent.relayoutRequested)
        assertFalse(dropped.c0.r.Z.e)
    }

    @Test
    fun credentialsUnsupported() {
        val errors = mutableListOf<Exception>()
        // Kinds 23 and 24 both report an unsupported-credential error, one typed as a
        // clear-credential failure and one carrying the device message.
        run(A3.j_2 { errors += it }, 23)
        run(object : D0.u_2(null) { override fun c(error: Exception) { errors += error } }, 24)
        assertEquals("androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION", (errors[0] as x2.a_2).type)
        assertEquals("Your device doesn't support credential manager", (errors[1] as x2.g_2).message)
    }
}
