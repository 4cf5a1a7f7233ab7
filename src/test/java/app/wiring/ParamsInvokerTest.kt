/*
 * Checks that each of the twelve kinds of ParamsInvoker, composed together in one host, shows the
 * composable for its tag with its five values in constructor order. The byKind table drives both
 * construction and assertions. A kind's index in the table is the kind number passed to the
 * constructors that take one.
 */
package app.wiring

import app.compose.action
import app.compose.composeAll
import app.compose.content
import app.compose.handler
import app.compose.shown
import app.compose.shows
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ParamsInvokerTest {
    /**
     * One modifier object shared by every kind that takes a modifier.
     */
    private val modifier = X0.l.a

    /**
     * A flow that completes without emitting. Each call returns a new object, so the two flows in
     * kind 7 differ.
     */
    private fun flow() = object : Dg.j0_2 {
        override suspend fun collect(collector: FlowCollector<Any?>) = Unit
    }

    @Test
    fun eachKindShowsItsComposableWithItsValues() {
        val padding = v0.T_2(1f, 2f, 3f, 4f)
        val rowContent = object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(scope: Any?, composer: Any?, changed: Any?) = Unit
        }
        // Delegating to a MutableStateFlow that starts at 0 gives a working state flow that also
        // has the type Dg.l0_2.
        val state = object : Dg.l0_2, MutableStateFlow<Any?> by MutableStateFlow(0) {}
        // The tag and values of kinds 0-11, in the order of the constructor that builds each (the
        // order its composable takes them).
        val byKind = listOf(
            "eh.d_2.m" to listOf(ScreenState(false), handler(), handler(), action(), action()),
            "pb.D_2.B" to listOf(modifier, Jc.Q_2(), action(), action(), action()),
            "qg.a_2.k" to listOf(Bc.e0_2(), handler(), handler(), action(), action()),
            "android.support.v4.media.session.a_2.m" to listOf(Eb.i_2(), handler(), action(), action(), modifier),
            "N.i_2.L" to listOf("a", "b", "c", "d", modifier),
            "bh.a_2.r" to listOf(padding, rowContent, modifier, content(), content()),
            "bh.a_2.m" to listOf(padding, rowContent, modifier, rd.j0_2(), content()),
            "M.p_2.e" to listOf(flow(), state, flow(), Ce.d_2(), modifier),
            "r0.z_2.k" to listOf(oc.j_2(), handler(), action(), action(), handler()),
            "r0.y_2.g" to listOf(te.q_2(), te.f_2(), modifier, action(), content()),
            "rd.y_2.d" to listOf(unnamed.F_2(), modifier, action(), action(), handler()),
            "r0.y_2.e" to listOf(se.i1_2(), se.v0_2(), se.i1_2(), yc.c_2(), action()),
        )
        val invokers = byKind.mapIndexed { kind, (_, v) ->
            when (kind) {
                // Kinds 1, 3 and 8 use an overload that takes Function0 in the third and fourth
                // places along with the kind, so those values are cast.
                1, 3, 8 -> ParamsInvoker(v[0], v[1], v[2] as Function0<*>, v[3] as Function0<*>, v[4], 0, kind)
                // Kinds 10 and 11 have their own typed constructors with no kind argument, so the
                // overload alone selects the composable.
                10 -> ParamsInvoker(v[0] as unnamed.F_2, v[1] as X0.o_2, v[2] as Function0<*>, v[3] as Function0<*>, v[4] as Function1<Any?, Any?>, 0)
                11 -> ParamsInvoker(v[0] as se.i1_2, v[1] as se.v0_2, v[2] as se.i1_2, v[3] as yc.c_2, v[4] as Function0<*>, 0)
                else -> ParamsInvoker(v[0], v[1], v[2], v[3], v[4], 0, kind)
            }
        }
        val host = composeAll(*invokers.toTypedArray())
        // The tag doubles as the assertion message, so a failure names the kind whose values were
        // wrong.
        for ((tag, values) in byKind) assertEquals(tag, shows(*values.toTypedArray()), host.shown(tag))
    }
}
