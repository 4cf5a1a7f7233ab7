/*
 * Checks that ForwardingLambda hands its eleven captured values, in constructor order, to the
 * composable tagged r0.z_2.h. The values are built once in a list, so the same instances are both
 * cast into the constructor and compared with what is shown. The trailing 4 and 0 are not among
 * the shown values.
 */
package payment.ui

import app.compose.action
import app.compose.composeAll
import app.compose.handler
import app.compose.shown
import app.compose.shows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForwardingLambdaTest {
    @Test
    fun showsItsElevenValuesInOrder() {
        val v = listOf(s4.C_2(null), action(), action(), handler(), handler(), handler(), handler(), handler(), action(), hc.i0_2(), action())
        val lambda = ForwardingLambda(
            v[0] as s4.C_2, v[1] as Function0<*>, v[2] as Function0<*>, v[3] as Function1<Any?, Any?>, v[4] as Function1<Any?, Any?>, v[5] as Function1<Any?, Any?>,
            v[6] as Function1<Any?, Any?>, v[7] as Function1<Any?, Any?>, v[8] as Function0<*>, v[9] as hc.i0_2, v[10] as Function0<*>, 4, 0,
        )
        assertEquals(shows(*v.toTypedArray()), composeAll(lambda).shown("r0.z_2.h"))
    }
}
