/*
 * Routes each value emitted by a flow to one of 29 reactions, chosen by caseIndex when the
 * collector is built, with target as the object the chosen reaction casts and acts on. Cases 0
 * through 27 each have their own branch, and every other index, negatives included, falls to the
 * last branch. Each branch casts target and value to the types it needs without checking them
 * against caseIndex, so a mismatched pairing throws at the first emission. Branches that match on
 * result subtypes throw A7.v_2 for any subtype they do not list.
 */
package app.actions

import Ac.y_2
import Ad.F_2
import Ad.G_2
import Dd.O_2
import Ee.T_2
import Gd.D_2
import Gd.H_2
import Hd.C_2
import J2.Z_2
import Jc.k2_2
import K.s0_2
import Ld.n0_2
import Ld.t1
import Ld.u1_2
import Ld.v1_2
import Ld.w1_2
import Ta.N_2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.common.B_2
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
import app.coroutine.state.P_2
import je.O0_2
import kb.K_2
import kb.M_2
import rd.E_2
import app.camera.result.e0_2
import app.camera.result.u0_2
import app.camera.result.w0_2
import se.m1_2
import app.ui.form.L_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Flow collector whose behaviour is selected by [caseIndex]; [target] is the object each case acts on. */
class ActionHandler(
    val target: Any,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Dispatch runs on every emission, and caseIndex cannot change after construction, so one
     * instance always takes the same branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // A null string is dropped, and any other string is passed to target.l.
            0 -> {
                (value as String?)?.let { (target as y_2).l(it) }
            }

            1 -> {
                val result = value as Ba.f_2
                val activity = target as PassiveChallengeWarmerActivity
                // Wraps the emitted result under the contract's extra key, then returns it with
                // result code 4639 before the activity finishes.
                val bundle = O0_2.C(
                    Pair(
                        "com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerContract.extra_result",
                        result
                    )
                )
                activity.setResult(4639, Intent().putExtras(bundle))
                activity.finish()
            }

            // The emitted value is ignored: each emission only triggers the call below, and only
            // on API level 34 or higher, so older devices do nothing.
            2 -> {
                val query = target as D0.u_2

                if (Build.VERSION.SDK_INT >= 34) {
                    D0.j_2.a.a(query.r(), query.b as View)
                }
            }

            // Null is dropped, and a non-null string is forwarded to query.U.O.T.
            3 -> {
                (value as String?)?.let {
                    val query = target as O_2
                    query.U.O.T(it)
                }
            }

            4 -> {
                // The bare cast checks that the value is a Boolean and smart-casts it for the call
                // below, so a null value throws here.
                value as Boolean
                val view = target as T_2
                view.`getCardBrandView$payments_core_release`().setCbcEligible(value)
            }

            // Same reaction as case 4, applied to a CardMultilineWidget.
            5 -> {
                val cbcEligible = value as Boolean
                val widget = target as CardMultilineWidget
                widget.`getCardBrandView$payments_core_release`().setCbcEligible(cbcEligible)
            }

            6 -> {
                val query = value as Boolean
                val activity = target as PaymentAuthWebViewActivity

                if (query) {
                    // A false value never makes the view visible again.
                    activity.A().b.setVisibility(View.GONE)
                }
            }
            7 -> {
                val interaction = value as u0.i_2
                val list = target as V0.r_2
                // Each add-type interaction is stored, and its counterpart removes the instance
                // held in .a, so an add is undone by its matching removal; k_2 only removes, and
                // subtypes not listed here are ignored because this when has no else.
                when (interaction) {
                    is u0.g_2 -> list.add(interaction)
                    is u0.h_2 -> list.remove(interaction.a)
                    is u0.d_2 -> list.add(interaction)
                    is u0.e_2 -> list.remove(interaction.a)
                    is u0.l -> list.add(interaction)
                    is u0.m -> list.remove(interaction.a)
                    is u0.k_2 -> list.remove(interaction.a)
                }
            }
            8 -> {
                val existingState = value as Boolean
                val state = (target as H_2).b
                // Stores the negation of the emitted flag, so emitting true writes false.
                state.update { D_2.a(it, null, !existingState, 7) }
            }
            // The value, null included, is passed on unchanged.
            9 -> {
                (target as J4.i_2).accept(value)
            }
            10 -> {
                // Unwraps .a from the emitted wrapper and stores it into query.d.
                val query1 = (value as yg.a_2).a
                val query = target as C_2
                query.d.update { Hd.q_2.a(it, query1, null, false, 14) }
            }
            11 -> {
                val query = target as J2.O_2
                // The emitted value is ignored, and J2.O_2.e runs with true unless query.h.n()
                // currently returns a Z_2.
                if (query.h.n() !is Z_2) {
                    J2.O_2.e(query, true)
                }
            }
            12 -> {
                val result = value as Kb.g_2
                val activity = target as FinancialConnectionsSheetLiteActivity

                // There are three outcomes: load a URL in the web view, return a result and
                // finish, or open a URL in an external tab.
                when (result) {
                    is Kb.e_2 -> {
                        // Throws if the web view was never assigned.
                        val webView = activity.a0
                            ?: throw UninitializedPropertyAccessException("lateinit property webView has not been initialized")

                        webView.loadUrl(result.a)
                    }

                    is Kb.d_2 -> {
                        val data = Intent().putExtras(
                            O0_2.C(
                                Pair(
                                    "com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result",
                                    result.a
                                )
                            )
                        )
                        activity.setResult(Activity.RESULT_OK, data)
                        activity.finish()
                    }

                    is Kb.f_2 -> {
                        val query1 = result.a

                        // Both extras go onto the builder's intent before c() builds the launcher
                        // that opens query1.
                        val customTabsBuilder = s0_2()
                        val intent = customTabsBuilder.c as Intent
                        intent.putExtra(
                            "android.support.customtabs.extra.TITLE_VISIBILITY",
                            1
                        )
                        customTabsBuilder.j()
                        intent.putExtra(
                            "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON",
                            true
                        )
                        customTabsBuilder.c().C0(activity, Uri.parse(query1))
                    }

                    else -> throw A7.v_2()
                }
            }
            13 -> {
                val result = value as n0_2
                val query = target as E8.h_2
                // State is saved twice under LINK_EMBEDDED_STATE_KEY: first a copy carrying
                // paymentMethodMetadata.h0, then a copy carrying Dc.f_2.a.
                val paymentMethodMetadata = result.b
                val state = query.c as Dc.a_2
                val convertState = state.d.value
                val convertedState = Dc.c_2.c(
                    convertState,
                    null,
                    paymentMethodMetadata.h0,
                    1
                )
                state.b.e(convertedState, "LINK_EMBEDDED_STATE_KEY")

                val key = paymentMethodMetadata.Z?.a
                val blurState = Dc.f_2.a

                // Both branches save the same kind of blur copy, but the non-null branch first
                // calls b(key).b() on state.a.
                if (key == null) {
                    // Reads state.d.value again here rather than reusing convertedState.
                    val value1 = state.d.value
                    val blurStateCopied = Dc.c_2.c(
                        value1,
                        blurState,
                        null,
                        2
                    )
                    state.b.e(blurStateCopied, "LINK_EMBEDDED_STATE_KEY")
                } else {
                    val blurStateCopied = state.a
                    blurStateCopied.b(key).b()
                    val value2 = state.d.value
                    val state4 = Dc.c_2.c(
                        value2,
                        blurState,
                        null,
                        2
                    )
                    state.b.e(state4, "LINK_EMBEDDED_STATE_KEY")
                }
            }
            14 -> {
                val query = value as yd.a_2
                // The cast is unchecked, so a target that is not a function throws only at the
                // call.
                val callback = target as Function1<Any?, Any?>
                callback.invoke(query)
            }

            15 -> {
                val query = value as Ad.J_2?
                val buttonState = target as androidx.compose.runtime.MutableState<Any?>
                val button = buttonState.getValue() as PrimaryButton?

                if (button != null) {
                    // Null maps to null and each listed subtype to its own button state, with F_2
                    // carrying query.b into t1; any other subtype throws.
                    val result: w1_2? = when (query) {
                        null -> null
                        is G_2 -> u1_2.a
                        is Ad.H_2 -> v1_2.a
                        is F_2 -> t1(query.b)
                        else -> throw A7.v_2()
                    }
                    button.c(result)
                }
            }

            16 -> {
                val query = target as Nd.u_2
                // Ignores the value and passes query.j and a new Nd.s_2 to Ag.F_2.J.
                Ag.F_2.J(query.j, Nd.s_2(query, null))
            }

            17 -> {
                val result = value as kb.O_2

                // This is an equality check, so only the J_2.a value takes this branch, which
                // sends Te.e_2(5) to target.l.
                if (result == kb.J_2.a) {
                    (target as Vb.v_2).l(Te.e_2(5))
                } else if (result is M_2) {
                    // M_2 fills the first slot of r and K_2 fills the second, with the unused slot
                    // left null.
                    Vb.v_2.r(
                        target as Vb.v_2,
                        result.a,
                        null,
                        2
                    )
                } else if (result is K_2) {
                    Vb.v_2.r(
                        target as Vb.v_2,
                        null,
                        result.a,
                        1
                    )
                } else {
                    if (result !is kb.N_2) {
                        throw A7.v_2()
                    }

                    val query = result.a.a
                    val current = (target as Vb.v_2).U.getValue()
                    // The cast throws if U currently holds any state other than Tb.b_2.
                    val approvedData = current as Tb.b_2
                    val cancel = result.a
                    // A non-null field of the emitted data wins, and a null field falls back to
                    // the current data; for example, with cancel.e null, accounts keeps
                    // approvedData.a.
                    val accounts = cancel.e ?: approvedData.a
                    val token = cancel.c ?: approvedData.h
                    val emailAddress = cancel.d

                    val selectedData = Tb.b_2.a(
                        approvedData,
                        accounts,
                        cancel.b,
                        cancel.f,
                        false,
                        token,
                        emailAddress,
                        88
                    )

                    val pair = Pair(query, selectedData)
                    val state = (target as Vb.v_2).W

                    // Combines W's current value with the new pair through B_2.e0 and B_2.i0.
                    state.update { B_2.i0(it, B_2.e0(pair)) }
                }
            }
            18 -> {
                val query = value as Vb.j_2
                val activity = target as FinancialConnectionsSheetNativeActivity

                // i_2 opens its URL through the browser manager, h_2 returns its value as the
                // result and finishes, and any other subtype throws.
                if (query is Vb.i_2) {
                    val manager = activity.j0
                        ?: throw UninitializedPropertyAccessException("lateinit property browserManager has not been initialized")
                    val uri = Uri.parse(query.a)
                    val intent = manager.a(uri)

                    activity.startActivity(intent)
                } else if (query is Vb.h_2) {
                    val data = Intent().putExtra(
                        "result",
                        query.a
                    )

                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                } else {
                    throw A7.v_2()
                }

                // Runs after either handled branch; an unlisted subtype throws first and never
                // reaches this call.
                activity.z().l(Te.e_2(3))
            }

            // Null is dropped, and any other result is passed to y.
            19 -> {
                (value as dc.q_2?)?.let {
                    (target as GooglePayLauncherActivity).y(it)
                }
            }

            20 -> {
                (value as P_2?)?.let {
                    (target as GooglePayPaymentMethodLauncherActivity).y(it)
                }
            }

            21 -> {
                val query = value as kd.f_2
                val activity = target as CollectBankAccountActivity

                // e_2 launches the financial connections flow with query.d, d_2 finishes with
                // query.a wrapped in jd.f_2, and any other subtype throws.
                if (query is kd.e_2) {
                    val launcher = activity.h0
                        ?: throw UninitializedPropertyAccessException("lateinit property financialConnectionsLauncher has not been initialized")
                    val result = query.b
                    val financialConnectionsParams = fb.n_2(
                        result,
                        query.a,
                        query.c
                    )
                    launcher.b(financialConnectionsParams, query.d)
                } else {
                    if (query !is kd.d_2) throw A7.v_2()

                    val data = Intent().putExtras(
                        O0_2.C(
                            Pair(
                                "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result",
                                jd.f_2(query.a)
                            )
                        )
                    )
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                }
            }

            22 -> {
                (value as qd.d_2?)?.let {
                    (target as PaymentLauncherConfirmationActivity).y(it)
                }
            }

            23 -> {
                val query = value as Ad.C_2?
                val summary = target as rd.i_2
                // summary.f receives every value, null included, before the checks below.
                summary.f.invoke(query)

                val str = query?.let { w6.e_2.Z(it) }

                // str is recorded only when it is non-null, c(str) returns rd.v_2.b, and it
                // differs from the stored value, so emitting the same str again does not call
                // summary.i.g a second time.
                if (str != null && summary.c(str) == rd.v_2.b) {
                    val stored = summary.j.b("previously_completed_payment_form") as String?
                    if (stored != str) {
                        summary.i.g(str)
                        summary.j.e(str, "previously_completed_payment_form")
                    }
                }
            }

            24 -> {
                val paymentSelect = value as Ad.C_2?
                val state = target as E_2

                // billingDetails is null when no selection is emitted.
                val billingDetails = paymentSelect?.g(
                    state.b,
                    state.d.invoke() as Boolean
                )

                val shouldAttachMandate = paymentSelect as? Ad.A_2

                // True only for an A_2 whose b.e is SepaDebit; null and every other type give
                // false.
                val boolean = shouldAttachMandate?.b?.e == k2_2.SepaDebit

                state.a(billingDetails, boolean)
            }

            25 -> {
                val query = value as String
                val viewModel = target as e0_2

                // Only an empty string clears the state; any other text, including whitespace,
                // sets a new m1_2 value.
                if (query.length == 0) {
                    viewModel.N.d.update { null }
                } else {
                    viewModel.N.d.update { m1_2(2131231089, true, N_2(viewModel, 26), 2) }
                }
            }

            26 -> {
                val query = value as sd.m?
                val viewModel = target as u0_2
                val current = viewModel.O.getValue() as sd.b_2?
                val result = query?.h()

                // Name, phone and checkbox prefer the current value, but the address prefers the
                // incoming one; for example, with current name A and address X and incoming name B
                // and address Y, the merge keeps name A and address Y.
                val name = current?.a ?: result?.a
                val address = if (result == null) {
                    current?.b
                } else {
                    result.b ?: current?.b
                }

                val phone = current?.c ?: result?.c
                val checkboxSelected = current?.d ?: result?.d

                val merged = sd.b_2(name, address, phone, checkboxSelected)
                val map = w0_2.o(merged, null)

                // The callback fires only for l and k_2, a null query skips it, and any other type
                // throws before anything is stored.
                if (query is sd.l) {
                    viewModel.e?.invoke(se.v_2(map))
                } else if (query is sd.k_2) {
                    viewModel.e?.invoke(se.w_2(map))
                } else if (query != null) {
                    throw A7.v_2()
                }

                // Stored even when query is null, in which case merged repeats the current fields.
                viewModel.O.a(merged)
            }

            27 -> {
                val hasInterstitial = value as L_2
                val viewModel = target as uc.j_2
                val state = viewModel.N
                // Writes the emitted L_2 into the state through uc.l.a.
                state.update { uc.l.a(it, hasInterstitial, false, false, false, null, false, 4094) }
            }

            else -> {
                // Any caseIndex outside 0 to 27 lands here; the value may be any Number and is
                // narrowed to Float.
                val dVal = value as Number
                val query = target as x1.q0_2
                query.a.D(dVal.toFloat())
            }
        }
    }
}
