/*
 * Drives ActionHandler, which takes a target and a case number and applies each emitted value to
 * that target as the case selects, across activities, views, Compose state and form models. The
 * emit helper builds a new handler for every value and runs its suspending emit to completion with
 * runBlocking, so each assertion sees the effect at once. Activity cases are read back through
 * Robolectric shadows: result code, result extras and whether the activity is finishing.
 * ResumeCollector is also run once, collecting a flow of texts into its owner.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.camera.result.e0_2
import app.camera.result.u0_2
import app.ui.form.L_2
import com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerActivity
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ActionHandlerTest {
    /**
     * Because each call gets a new handler, only state kept on the target itself carries from one
     * emit to the next.
     */
    private fun emit(target: Any, case: Int, value: Any?) = runBlocking { ActionHandler(target, case).emit(value) }
    private fun <T : Activity> activity(c: Class<T>): T = Robolectric.buildActivity(c).get()
    /**
     * Throws NullPointerException when the activity has no result extras, so it is only used after
     * a case expected to set them.
     */
    private fun result(a: Activity, key: String): Any? = shadowOf(a).resultIntent.extras!!.get(key)

    @Test
    fun resumeCollectorSendsEachTextSkippingNullAndCasesForward() {
        // The flow yields "a" then null; the owner still holds "a" afterwards, so the null element
        // is skipped rather than stored.
        val owner = Ac.y_2({ Result.success(null) }, Ac.A_2("p", true, null, true, false), flowOf("a", null))
        runBlocking { val scope = this; ResumeCollector(owner).invoke(object : kotlinx.coroutines.CoroutineScope { override val coroutineContext = scope.coroutineContext }) }
        assertEquals("a", owner.last)
        // Case 3 stores "t", and the null that follows leaves it in place.
        val query = Dd.O_2().also { emit(it, 3, "t"); emit(it, 3, null) }
        assertEquals("t", query.U.O.text)
        val got = ArrayList<Any?>()
        // Cases 9 and 14 hand the value to a callback unchanged, so the list gets 1 and then the
        // very same event.
        emit(J4.i_2 { got.add(it) }, 9, 1)
        val event = yd.a_2(2)
        emit(object : Function1<Any?, Any?> { override fun invoke(p: Any?) = got.add(p) }, 14, event)
        assertEquals(listOf(1, event), got)
    }

    @Test
    fun activitiesSetTheirResultAndFinish() {
        val warmer = activity(PassiveChallengeWarmerActivity::class.java)
        emit(warmer, 1, Ba.f_2("ok"))
        // Case 1 sets the fixed result code, puts the value under the contract's extra key and
        // finishes the activity.
        assertEquals(4639, shadowOf(warmer).resultCode)
        assertEquals("ok", (result(warmer, "com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerContract.extra_result") as Ba.f_2).a)
        assertTrue(warmer.isFinishing)

        val lite = activity(FinancialConnectionsSheetLiteActivity::class.java)
        // Case 12 reads the activity's web view property first, so it throws until that property
        // is assigned.
        assertThrows(UninitializedPropertyAccessException::class.java) { emit(lite, 12, Kb.e_2("u")) }
        lite.a0 = WebView(lite)
        // With the view assigned, a URL value of this kind is loaded straight into the web view.
        emit(lite, 12, Kb.e_2("https://x/"))
        assertEquals("https://x/", shadowOf(lite.a0).lastLoadedUrl)
        // Another value kind opens the URL in a custom tab; the intent is checked for its URL, a
        // visible title, a disabled star button and a session extra.
        emit(lite, 12, Kb.f_2("https://tab/"))
        val tab = shadowOf(lite).nextStartedActivity
        assertEquals(listOf("https://tab/", 1, true, true), listOf(tab.dataString, tab.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0),
            tab.getBooleanExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", false), tab.hasExtra(CustomTabsIntent.EXTRA_SESSION)))
        emit(lite, 12, Kb.d_2(Point(1, 2)))
        assertEquals(Point(1, 2), result(lite, "com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result"))
        // A third kind becomes the result extra with code -1, which is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(lite).resultCode)

        // The native activity needs its browser and model set up front; case 18 opens URL values
        // through the browser and turns result values into an OK result and a finish.
        val native = activity(FinancialConnectionsSheetNativeActivity::class.java).apply { j0 = FinancialConnectionsSheetNativeActivity.Browser(); model = Vb.v_2(null) }
        emit(native, 18, Vb.i_2("https://b/"))
        assertEquals("https://b/", shadowOf(native).nextStartedActivity.dataString)
        emit(native, 18, Vb.h_2(Point(3, 4)))
        assertEquals(listOf(-1, Point(3, 4), true), listOf(shadowOf(native).resultCode, result(native, "result"), native.isFinishing))
        // After the two emits the model has recorded two equal entries.
        assertEquals(listOf(Te.e_2(3), Te.e_2(3)), native.z().sent)

        val bank = activity(CollectBankAccountActivity::class.java).apply { h0 = CollectBankAccountActivity.Launcher() }
        emit(bank, 21, kd.e_2("key", "secret", "acct", "opts"))
        // Case 21 launches with the secret first and the key second, swapping their emitted order,
        // and passes the options along.
        assertEquals(listOf("secret", "key", "acct", "opts"), bank.h0!!.launched.single().let { (p, o) -> listOf(p.a, p.b, p.c, o) })
        emit(bank, 21, kd.d_2("done"))
        // A different value kind under the same case sets the result extra instead of launching.
        assertEquals("done", (result(bank, "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result") as jd.f_2).a)

        // Cases 19, 20 and 22 each leave the non-null value as the activity's result; for 19 the
        // later value is what remains after the earlier null.
        val pay = activity(GooglePayLauncherActivity::class.java).also { emit(it, 19, null); emit(it, 19, dc.q_2(1)) }
        val method = activity(GooglePayPaymentMethodLauncherActivity::class.java).also { emit(it, 20, app.coroutine.state.P_2(2)) }
        val confirm = activity(PaymentLauncherConfirmationActivity::class.java).also { emit(it, 22, qd.d_2(3)) }
        assertEquals(listOf(1, 2, 3), listOf((pay.result as dc.q_2).a, (method.result as app.coroutine.state.P_2).a, (confirm.result as qd.d_2).a))
    }

    @Test
    fun viewsAndButtons() {
        val app = RuntimeEnvironment.getApplication()
        emit(object : D0.u_2(View(app)) { override fun c(error: Exception) = Unit }, 2, Unit)
        // Cases 4 and 5 both mark the card brand view eligible, on an input and on
        // CardMultilineWidget.
        val input = Ee.T_2().also { emit(it, 4, true) }
        val widget = CardMultilineWidget(null).also { emit(it, 5, true) }
        assertEquals(listOf(true, true), listOf(input.`getCardBrandView$payments_core_release`().eligible, widget.`getCardBrandView$payments_core_release`().eligible))
        val auth = activity(PaymentAuthWebViewActivity::class.java)
        // Case 6 maps false to VISIBLE and true to GONE, so the value reads as whether to hide the
        // view.
        emit(auth, 6, false)
        assertEquals(View.VISIBLE, auth.A().b.visibility)
        emit(auth, 6, true)
        assertEquals(View.GONE, auth.A().b.visibility)

        val button = PrimaryButton()
        val state = object : MutableState<Any?> by mutableStateOf(button) {}
        // Case 15 writes into the state that holds the button; each of the three non-null values
        // gives a distinct button state, and null leaves the state null.
        val states = listOf(Ad.G_2, Ad.H_2, Ad.F_2("x"), null).map { emit(state, 15, it); button.state }
        assertEquals(listOf(Ld.u1_2.a, Ld.v1_2.a, Ld.t1("x"), null), states)
    }

    @Test
    fun stateUpdates() {
        val list = V0.r_2()
        val enter = u0.g_2(); val focus = u0.d_2(); val press = u0.l()
        // Case 7 appends each of these values to the list in emit order.
        listOf(enter, focus, press).forEach { emit(list, 7, it) }
        assertEquals(listOf(enter, focus, press), list.toList())
        listOf(u0.h_2(enter), u0.e_2(focus), u0.k_2(press)).forEach { emit(list, 7, it) }
        // Each value built from an earlier one removes it; pressing again and then emitting a
        // value built from that press empties the list once more.
        emit(list, 7, press); emit(list, 7, u0.m(press))
        assertEquals(emptyList<Any?>(), list.toList())

        // Case 8 with true turns the held value's flag from true to false and keeps its text.
        assertEquals(Gd.D_2("a", false), Gd.H_2(Gd.D_2("a", true)).also { emit(it, 8, true) }.b.value)
        // Case 10 fills the missing first part from the emitted text "v", keeping "b" and true.
        assertEquals(Hd.q_2("v", "b", true), Hd.C_2(Hd.q_2(null, "b", true)).also { emit(it, 10, yg.a_2("v")) }.d.value)
        assertEquals(J2.Z_2, J2.O_2("open").also { emit(it, 11, null) }.h.n())
        // Case 16 runs its target exactly once.
        assertEquals(1, Nd.u_2(EmptyCoroutineContext).also { emit(it, 16, null) }.runs)
        assertEquals(uc.l(L_2(true), "b"), uc.j_2(uc.l(null, "b")).also { emit(it, 27, L_2(true)) }.N.value)
        // 16777217 has no exact Float, so a factor converted from it lands on the nearest Float,
        // 16777216.
        assertEquals(16777216f, x1.q0_2().also { emit(it, 99, 16777217) }.a.factor)

        // Run with and without a key: the state always ends holding the emitted text "s", and the
        // key is recorded only when present.
        for (key in listOf("k", null)) {
            val holder = Dc.a_2(Dc.c_2(null, null))
            emit(E8.h_2(holder), 13, Ld.n0_2(Ld.n0_2.Metadata("s", key?.let { Ld.n0_2.Key(it) })))
            assertEquals(Dc.c_2(Dc.f_2.a, "s"), holder.d.value)
            assertEquals(listOfNotNull(key), holder.blurred)
        }
    }

    @Test
    fun financialConnectionsResults() {
        val model = Vb.v_2(Tb.b_2("accts", 1, 2, true, "tok", "old@x"))
        listOf(kb.J_2.a, kb.M_2("m"), kb.K_2("k")).forEach { emit(model, 17, it) }
        // Three value kinds under case 17 each add one entry to the model's sent list, in emit
        // order.
        assertEquals(listOf(Te.e_2(5), listOf("m", null), listOf(null, "k")), model.sent)
        emit(model, 17, kb.N_2(kb.N_2.Data("id", "b", null, null, null, "f")))
        // Trace: starting from ("accts", 1, 2, true, "tok", "old@x"), the data's "b" and "f"
        // replace 1 and 2, the flag turns false, the last field is cleared, and "accts" and "tok"
        // are kept under the key "id".
        assertEquals(mapOf("id" to Tb.b_2("accts", "b", "f", false, "tok", null)), model.W.value)
    }

    @Test
    fun paymentFormsAndAddresses() {
        val seen = ArrayList<Any?>()
        val sepa = Ad.A_2("own", Ad.A_2.Params(Jc.k2_2.SepaDebit))
        val tracker = rd.i_2({ seen.add(it) }, mapOf("sepa_debit" to rd.v_2.b))
        // Case 23 passes every value to the callback, duplicates and null included, yet records
        // the form as completed only once and saves it under the previously-completed key.
        listOf(sepa, sepa, null).forEach { emit(tracker, 23, it) }
        assertEquals(listOf(sepa, sepa, null), seen)
        assertEquals(listOf("sepa_debit"), tracker.i.completed)
        assertEquals("sepa_debit", tracker.j.b("previously_completed_payment_form"))

        val mandate = rd.E_2("bill") { true }
        // Case 24 stores the owner name with true for a value, and null with false for null.
        emit(mandate, 24, sepa)
        assertEquals("own" to true, mandate.given)
        emit(mandate, 24, null)
        assertEquals(null to false, mandate.given)

        val icon = e0_2()
        // Case 25 with a non-empty text sets the icon state; the empty text on the next emit
        // clears it to null.
        emit(icon, 25, "x")
        assertEquals(se.m1_2(2131231089, true, Ta.N_2(icon, 26), 2), icon.N.d.value)
        emit(icon, 25, "")
        assertNull(icon.N.d.value)

        val sheet = u0_2(mutableStateOf(true), MutableStateFlow(null), u0_2.Reporter(EmptyCoroutineContext), u0_2.UpdateSink(null))
        val sent = ArrayList<Any?>()
        sheet.O.a(sd.b_2("n", null, null, null))
        // Case 26 merges into the stored value: the stored name "n" is kept over the emitted "m",
        // and the missing parts are filled from the emitted value.
        emit(sheet, 26, sd.l(sd.b_2("m", rd.f0_2("c", null, null, null, null, null), "p", true)))
        val merged = sd.b_2("n", rd.f0_2("c", null, null, null, null, null), "p", true)
        assertEquals(merged, sheet.O.getValue())
        // The send callback is assigned only at this point, so the earlier emit could not report;
        // this value kind then sends the merged value exactly once.
        sheet.e = { sent.add(it) }
        emit(sheet, 26, sd.k_2(null))
        assertEquals(listOf(se.w_2(app.camera.result.w0_2.o(merged, null))), sent)
    }
}
