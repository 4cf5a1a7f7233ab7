/*
 * Builds one SwitchLambda per mode, composes them all in one host, and checks that each mode's
 * tagged composable got its values in the right order. The table is indexed by mode. Modes 1 and 2
 * are built separately because their arguments differ in kind. In the general constructor shape, 0
 * sits between the first value and the second, followed by the third value and the mode. Modes 8
 * and 12 take the second value first, and mode 9 has its own shape with no mode argument.
 */
package payment.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.camera.result.D_2
import app.camera.result.e0_2
import app.camera.result.v0_2
import app.compose.action
import app.compose.composeAll
import app.compose.content
import app.compose.handler
import app.compose.shown
import app.compose.shows
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    private val modifier = X0.l.a
    /**
     * These tags belong to modes 8, 9 and 12, whose composables receive the second value before
     * the first.
     */
    private val secondFirst = setOf("rd.y_2.e", "rd.y_2.b", "G0_2.d")

    @Test
    fun eachModeShowsItsComposableWithItsValues() {
        // The tag and values (first, second, third) of modes 0-13, 1 and 2 aside.
        val byMode = listOf(
            "r0.z_2.i" to listOf(handler(), handler(), handler()),
            null, null,
            "w0_2.c" to listOf(e0_2(), D_2(), 3),
            "w0_2.a" to listOf(dagger.internal.Provider<Any?> { 1 }, v0_2(), "four"),
            "w0_2.d" to listOf(e0_2(), v0_2(), 5),
            "rc.e_2.a" to listOf(se.m(), modifier, action()),
            "rd.m.a" to listOf(content(), content(), modifier),
            "rd.y_2.e" to listOf(handler(), unnamed.I_2(), modifier),
            "rd.y_2.b" to listOf(handler(), unnamed.x_2(), modifier),
            "rd.y_2.c" to listOf(action(), u6.b_2, unnamed.E_2()),
            "r1.c_2.j" to listOf(modifier, true, action()),
            "G0_2.d" to listOf(handler(), xb.f_2(), action()),
            "r0.y_2.d" to listOf(se.v0_2(), se.i1_2(), yc.c_2()),
        )
        // The table index serves as the mode, and null rows are dropped. That leaves lambdas for
        // modes 0 and 3 through 13.
        val lambdas = byMode.mapIndexedNotNull { mode, case ->
            val (f, s, t) = case?.second ?: return@mapIndexedNotNull null
            when (mode) {
                // These two modes need the handler cast to Function1 because it sits in second
                // place.
                8, 12 -> SwitchLambda(s, f as Function1<Any?, Any?>, t, 0, mode)
                9 -> SwitchLambda(s as unnamed.x_2, t as X0.o_2, f as Function1<Any?, Any?>, 0)
                else -> SwitchLambda(f, 0, s, t, mode)
            }
        }
        val activity = AddressElementActivity()
        val state = te.q_2()
        val navigation = s4.C_2(null)
        val box = X0.o_2(Modifier.testTag("box"))
        // Mode 1 takes the activity, state and navigation. Mode 2 takes a tagged box, a centre
        // alignment and content.
        val host = composeAll(
            *lambdas.toTypedArray(), SwitchLambda(activity, 0, state, navigation, 1),
            SwitchLambda(box, 0, X0.e_2(Alignment.Center), content(), 2),
        )
        for ((tag, values) in byMode.filterNotNull()) {
            // 8, 9 and 12 take second before first.
            val shown = if (tag in secondFirst) listOf(values[1], values[0], values[2]) else values
            // The tag serves as the assertion message, so a failure names the mode.
            assertEquals(tag, shows(*shown.toTypedArray()), host.shown(tag))
        }
        // Mode 1 shows only the state and the navigation, not the activity.
        assertEquals(shows(state, navigation), host.shown("AddressElementActivity.t"))
        // Mode 2 places its content inside the tagged box.
        assertEquals(listOf("content"), host.shown("box"))
    }
}
