/*
 * Runs one action chosen by kind, with each branch casting the three captured values to the types
 * it needs, so a value of the wrong type fails at its cast. Only kind 0 returns a computed result.
 * Every other branch returns Unit. Several branches hand a suspend block to CoroutineScope.launch
 * instead of doing the work inline, so invoke returns before that work finishes. Nothing is kept
 * between calls except the constructor values.
 */
package app.flow

import Bc.I_2
import Ld.b0_2
import Nd.w_2
import Nd.x_2
import Nd.z_2
import Pb.I0
import Pb.p2_2
import Zb.u_2
import Zb.v_2
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import com.stripe.android.shoppay.ShopPayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import rd.B2_2
import rd.f0_2
import app.camera.result.u0_2
import app.camera.result.w0_2
import app.camera.result.y0_2
import se.g0_2

// Runs one of several small actions, selected by kind, over the captured values.
class ActionRunnable(private val first: Any, private val second: Any, private val third: Any, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind outside 0 through 9 falls into the else branch rather than being rejected.
        return when (kind) {
            0 -> {
                // Both flows are read once, at call time. Later emissions do not run the function
                // again, and its result is what invoke returns.
                val value = (second as StateFlow<*>).value
                val otherValue = (third as StateFlow<*>).value
                (first as (Any?, Any?) -> Any?).invoke(value, otherValue)
            }

            1 -> {
                val owner = first as Od.c_2
                val paymentMethodMetadata = second as Gc.o_2
                val customerStateHolder = third as rd.e_2
                val savedPaymentMethodMutator = owner.e0
                val toggleEditing = b0_2(0, savedPaymentMethodMutator, B2_2::class.java, "toggleEditing", "toggleEditing()V", 0, 4)
                val ownerCallback = Dd.s_2(owner, 2)
                val mutatorCallback = Nd.e_2(savedPaymentMethodMutator, 0)
                val otherOwnerCallback = Dd.s_2(owner, 3)
                val ownerFlow = owner.T
                val customerState = customerStateHolder.c
                val mutatorState = savedPaymentMethodMutator.q
                val mutatorFlow = savedPaymentMethodMutator.o
                val mutatorHandler = savedPaymentMethodMutator.m
                val mutatorDerivedFlow = savedPaymentMethodMutator.l_2
                // The interactor is built anew on each kind-1 call from the references read just
                // above.
                val interactor = Nd.f_2(
                    customerState,
                    paymentMethodMetadata,
                    ownerFlow,
                    mutatorState,
                    mutatorFlow,
                    toggleEditing,
                    mutatorHandler,
                    ownerCallback,
                    mutatorCallback,
                    otherOwnerCallback,
                    mutatorDerivedFlow
                )
                val content = Bd.k_2(interactor)
                val launcher = owner.Q
                val update = I_2(1, launcher, content)
                // getAndSet sets the flag and returns its old value, so the launch happens only
                // while the flag was clear. Later calls still build content and update but launch
                // nothing.
                if (!launcher.e.getAndSet(true)) {
                    launcher.a.launch(block = Bd.c_2(update, launcher, null) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }

            2 -> {
                val stateFlag = ((first as MutableState<*>).value as w_2).c
                val interactor = second as Nd.f_2
                val option = third as rd.o_2
                // A true flag in the state's current value wraps the option in z_2, a false one in
                // x_2, and either goes to the interactor's c.
                if (stateFlag) {
                    interactor.c(z_2(option))
                } else {
                    interactor.c(x_2(option))
                }
                Unit
            }

            3 -> {
                val initial = Rd.i_2.a
                val scope = first as CoroutineScope
                val source = second as te.q_2
                val activity = third as ShopPayActivity
                // invoke returns as soon as the coroutine is launched, without waiting for the
                // block.
                scope.launch(block = Rd.f_2(source, activity, initial, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            4 -> {
                val target = second as y0_2
                val launcher = third as e.r_2
                // Kinds 4 and 5 differ only in what goes to the block: a launcher here, a plain
                // callback in kind 5.
                val job = u_2(target, launcher, null)
                (first as CoroutineScope).launch(block = job as suspend CoroutineScope.() -> Unit)
                Unit
            }

            5 -> {
                val target = second as y0_2
                val callback = third as () -> Any?
                val job = v_2(target, callback, null)
                (first as CoroutineScope).launch(block = job as suspend CoroutineScope.() -> Unit)
                Unit
            }

            // The haptic feedback is requested before the callback runs, so it happens even if the
            // callback throws.
            6 -> {
                (first as View).performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                (second as (p2_2) -> Any?).invoke(third as p2_2)
                Unit
            }

            7 -> {
                // Neither callback is called here; both are only passed to the launched block.
                val callback = second as (Any?) -> Any?
                val otherCallback = third as (Any?) -> Any?
                val job = sc.z_2(callback, otherCallback, null)
                (first as CoroutineScope).launch(block = job as suspend CoroutineScope.() -> Unit)
                Unit
            }

            8 -> {
                // A null map leaves every field below null. The checked state must hold a Boolean,
                // or the cast fails.
                val value = (second as MutableState<*>).value as Map<Any?, Any?>?
                val checked = (third as MutableState<*>).value as Boolean
                val controller = first as u0_2
                // S is cleared on every kind-8 call, whether or not the map is present.
                controller.S.value = false
                val leadingField: String? = if (value != null) (value[g0_2.e] as xe.a_2?)?.a else null
                val firstPart: String? = if (value != null) (value[g0_2.V] as xe.a_2?)?.a else null
                val secondPart: String? = if (value != null) (value[g0_2.a0] as xe.a_2?)?.a else null
                val thirdPart: String? = if (value != null) (value[g0_2.T] as xe.a_2?)?.a else null
                val fourthPart: String? = if (value != null) (value[g0_2.U] as xe.a_2?)?.a else null
                val fifthPart: String? = if (value != null) (value[g0_2.X] as xe.a_2?)?.a else null
                val sixthPart: String? = if (value != null) (value[g0_2.Z] as xe.a_2?)?.a else null
                val parts = f0_2(firstPart, secondPart, thirdPart, fourthPart, fifthPart, sixthPart)
                val trailingField: String? = if (value != null) (value[g0_2.S] as xe.a_2?)?.a else null
                val entry = sd.b_2(leadingField, parts, trailingField, checked)
                // Comparison and reporting happen only when secondPart is present. Without it, the
                // entry is still built and delivered below.
                if (secondPart != null) {
                    val current = controller.P
                    val previousThird = (current.value as sd.b_2?)?.b?.c
                    val hadPreviousThird = previousThird != null
                    // When P holds no entry, previousParts is null and each comparison falls back
                    // to the same default used for a missing new field.
                    val previousParts = (current.value as sd.b_2?)?.b
                    // One w0_2.l result per part is accumulated with +=, in the same order the
                    // parts went to f0_2.
                    var changedFields = w0_2.l(firstPart ?: "", previousParts?.a ?: "")
                    changedFields += w0_2.l(secondPart, previousParts?.b ?: "")
                    changedFields += w0_2.l(thirdPart ?: "", previousParts?.c ?: "")
                    changedFields += w0_2.l(fourthPart ?: "", previousParts?.d ?: "")
                    changedFields += w0_2.l(fifthPart ?: "", previousParts?.e ?: "")
                    changedFields += w0_2.l(sixthPart ?: "", previousParts?.f ?: "")
                    val reporter = controller.d
                    val event = td.a_2(secondPart, hadPreviousThird, changedFields)
                    // The report is launched in a scope built from reporter.c and is not awaited.
                    CoroutineScope(reporter.c).launch(block = td.c_2(reporter, event, null) as suspend CoroutineScope.() -> Unit)
                }
                val update = sd.u_2(entry)
                // The update is delivered only when c.b is non-null; otherwise it is dropped.
                controller.c.b?.invoke(update)
                Unit
            }

            9 -> {
                // c1.h_2.a receives first before the callback gets the item.
                c1.h_2.a(first as c1.h_2)
                val item = third as I0
                (second as (I0) -> Any?).invoke(item)
                Unit
            }

            else -> {
                val target = third as w0.u_2
                // launch does not wait, so b() on second runs right after the job is launched, not
                // after it finishes.
                val job = vb.f_2(target, null)
                (first as CoroutineScope).launch(block = job as suspend CoroutineScope.() -> Unit)
                (second as c1.q_2).b()
                Unit
            }
        }
    }
}
