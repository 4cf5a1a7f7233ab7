/*
 * Starts the form's effect lambdas as coroutines and checks their side effects: calling the retry
 * action, the not-blank predicate, collectors reading a held FormState, focus clearing and
 * keyboard hiding once the primary field has a value, and the SaveMode switch map. Effects are
 * cast to suspend lambdas and launched inside runBlocking, so every effect has finished before an
 * assertion runs.
 */
package app.ui.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import yc.InputPhase
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class FormEffectsTest {
    @Suppress("UNCHECKED_CAST")
    private fun run(vararg effects: Any) = runBlocking {
        for (effect in effects) launch(block = effect as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A MutableState that delegates to a real snapshot state, so effects read whatever the test
     * last set.
     */
    private fun state(value: FormState) = object : MutableState<Any?> by mutableStateOf(value) {}

    @Test
    fun actionInvokerCallsRetryOncePerRun() {
        var calls = 0
        val effect = ActionInvoker(object : Function0<Unit> { override fun invoke() { calls++ } }, null)
        // Each run starts the same effect again, and each start calls the action once, giving 2.
        run(effect, effect)
        assertEquals(2, calls)
    }

    @Test
    fun notBlankPredicateIsFalseForBlankOrNull() {
        @Suppress("UNCHECKED_CAST")
        fun test(text: String?): Boolean {
            var result: Result<Boolean>? = null
            (NotBlankPredicate(2, null) as suspend (String?) -> Boolean).startCoroutine(text, Continuation(EmptyCoroutineContext) { result = it })
            return result!!.getOrThrow()
        }
        // Only non-blank text passes: empty, whitespace-only and null all give false.
        assertEquals(listOf(true, false, false, false), listOf("a", "", "  ", null).map(::test))
    }

    @Test
    fun collectorsHandOnTheStateAsItIsWhenTheyRun() {
        val held = state(FormState(InputPhase.InputtingPrimaryField, null))
        val seen = mutableListOf<Any?>()
        val onValue = object : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = seen.add(p1) }
        val effects = arrayOf(ValueCollector(held, null, onValue), ValueCollectorAlt(held, null, onValue))
        val now = FormState(InputPhase.InputtingRemainingFields, "a@b.c")
        held.value = now
        run(*effects)
        // Both collectors read the state when launched, after it changed, so each hands on the
        // newer value.
        assertEquals(listOf(now, now), seen)
    }

    @Test
    fun focusEffectsClearFocusAndHideTheKeyboardOnceThePrimaryFieldHasAValue() {
        val cleared = mutableListOf<Boolean>()
        var hidden = 0
        val focus = c1.k_2(object : FocusManager {
            override fun clearFocus(force: Boolean) { cleared += force }
            override fun moveFocus(focusDirection: FocusDirection) = false
        })
        val keyboard = x1.f0_2(object : SoftwareKeyboardController {
            override fun show() {}
            override fun hide() { hidden++ }
        })
        val entered = state(FormState(InputPhase.InputtingPrimaryField, "a@b.c"))
        // With a value in the primary field, each effect clears focus with force, and the first
        // effect hides the keyboard once; the second was given no keyboard.
        run(FocusEffect(focus, keyboard, entered, null), PrimaryFieldFocusEffect(focus, null, entered, null))
        assertEquals(listOf(true, true) to 1, cleared to hidden)

        val empty = state(FormState(InputPhase.InputtingPrimaryField, null))
        val later = state(FormState(InputPhase.InputtingRemainingFields, "a@b.c"))
        // No value, or the remaining phase, leaves focus and keyboard alone, so both counts stay
        // as they were.
        run(FocusEffect(focus, keyboard, empty, null), PrimaryFieldFocusEffect(focus, keyboard, later, null))
        assertEquals(listOf(true, true) to 1, cleared to hidden)
    }

    @Test
    fun modeSwitchMapMapsTheSaveModesInReverse() {
        // The first SaveMode constant maps to 2 and the second to 1.
        assertArrayEquals(intArrayOf(2, 1), ModeSwitchMap.`$SwitchMap$app$ui$form$SaveMode`)
    }
}
