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
            v[0] as s4.C_2, v[1] as og.a_2<*>, v[2] as og.a_2<*>, v[3] as og.c_2, v[4] as og.c_2, v[5] as og.c_2,
            v[6] as og.c_2, v[7] as og.c_2, v[8] as og.a_2<*>, v[9] as hc.i0_2, v[10] as og.a_2<*>, 4, 0,
        )
        assertEquals(shows(*v.toTypedArray()), composeAll(lambda).shown("r0.z_2.h"))
    }
}
