/*
 * Composes the form screen's composable lambdas under Robolectric and checks what they emit
 * through the semantics tree: texts, tags, editable fields with their IME actions, focus and click
 * actions. Each lambda is invoked inside a Column with a Composer wrapping the current one, and
 * the host runs a second frame so that state written by effects shows. Clicks go through each
 * node's OnClick action and are recorded by name, so a test can see which actions a screen wires
 * up. Other tests cover the focus effect, the cached preview lambdas and how FormSection differs
 * between the two input phases.
 */
package app.ui.form

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.compose.ComposeHost
import app.proxy.FieldStore
import app.runtime.Composer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.FieldType
import se.WrapperParcelA
import yc.InputPhase

@RunWith(RobolectricTestRunner::class)
class FormComposeTest {
    private val primary = InputPhase.InputtingPrimaryField
    private val remaining = InputPhase.InputtingRemainingFields
    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private val clicks = mutableListOf<String>()

    /**
     * Each action records its name, which is how a test tells which click reached which callback.
     */
    private fun action(name: String) = object : Function0<Unit> { override fun invoke() { clicks += name } }

    /** The lambda composed, after a second frame that applies what its effects wrote. */
    private fun host(lambda: Function2<Any?, Any?, Any?>) = ComposeHost { Column { lambda(Composer(currentComposer), 0) } }.apply { idle() }

    /**
     * Invokes the click action of the node with this test tag; the node must have one.
     */
    private fun ComposeHost.click(tag: String) = node(tag).config[SemanticsActions.OnClick].action!!()

    /** The text fields' texts and IME actions, in order. */
    private fun ComposeHost.fields() = nodes.filter { it.config.contains(SemanticsProperties.EditableText) }
        .map { it.config[SemanticsProperties.EditableText].text to it.config[SemanticsProperties.ImeAction] }

    private fun ComposeHost.has(tag: String) = nodes.any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    @Test
    fun conditionalEffectRequestsFocusOnlyWhenTheTitleShowsAndNothingLoads() {
        // Composes two focusable boxes, lets the view take focus, then launches the effect that
        // may request focus for the tagged box, and reports whether that box ends up focused.
        fun focused(showTitle: Boolean, isLoading: Boolean): Boolean {
            val requester = c1.q_2()
            @Suppress("UNCHECKED_CAST")
            val effect = ConditionalEffect(showTitle, isLoading, requester, null) as suspend CoroutineScope.() -> Unit
            val host = ComposeHost {
                val view = LocalView.current
                // The first box takes any initial focus.
                Box(Modifier.size(10.dp).focusable())
                Box(Modifier.size(10.dp).testTag("box").focusRequester(requester.real).focusable())
                LaunchedEffect(Unit) {
                    // The compose view takes the window's focus first, as a shown window's view would.
                    view.requestFocus()
                    launch(block = effect)
                }
            }
            host.idle()
            return host.node("box").config[SemanticsProperties.Focused]
        }
        // Only a shown title with nothing loading moves focus to the box; loading or a hidden
        // title leaves it unfocused.
        assertEquals(listOf(true, false, false), listOf(focused(true, false), focused(true, true), focused(false, false)))
    }

    @Test
    fun titleContentRecomposesTheTitle() {
        val host = host(TitleContent("Sign up", true, true, 1f, false, action("title"), false, 0))
        // The title text node carries the title tag, and clicking it calls the given action.
        assertEquals("Sign up", host.node("title").config[SemanticsProperties.Text].single().text)
        host.click("title")
        assertEquals(listOf("title"), clicks)
    }

    @Test
    fun screenContentRecomposesTheSummaryForKindZeroAndTheScreenOtherwise() {
        val record = InnerRecord(CompletableDeferred("Visa 4242"))
        val changes = mutableListOf<Any?>()
        val onChange = object : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = changes.add(p1) }
        // Kind 0 shows the record's summary text from its completed deferred and passes that text
        // to onChange when clicked.
        val summary = host(ScreenContent(record, true, onChange, X0.l.a, 0, 0))
        assertEquals("Visa 4242", summary.node("summary").config[SemanticsProperties.Text].single().text)
        summary.click("summary")
        assertEquals(listOf<Any?>("Visa 4242"), changes)
        // Kind 1 shows the tagged screen instead.
        assertTrue(host(ScreenContent(record, true, onChange, X0.l.a, 0, 1)).has("screen"))
    }

    @Test
    fun composeInvokerRecomposesTheFieldWithItsImeAction() {
        val host = host(ComposeInvoker(true, FieldType("a@b.c"), primary, 6, c1.q_2(), false, null, 0, 0))
        // During primary input the field shows its value and offers Next as its IME action.
        assertEquals(listOf("a@b.c" to ImeAction.Next), host.fields())
    }

    @Test
    fun contentAndScreenLambdasRecomposeTheirFieldsAndActions() {
        val content = host(ContentScreen(true, true, primary, false, false, false, "Email", FieldStore(), FieldType("Ann"),
            WrapperParcelA("a@b.c"), FieldType("555"), c1.q_2(), action("content"), X0.l.a, 0, 0))
        assertEquals(listOf("a@b.c", "Ann", "555"), content.fields().map { it.first })
        assertTrue("Email" in content.texts())

        val form = host(FormContent(null, FieldType("Ann"), WrapperParcelA("a@b.c"), FieldType("555"), remaining, false, false, true,
            false, "Check your details", false, action("back"), X0.l.a, c1.q_2(), c1.q_2(), c1.q_2(), 0, 0, 0))
        assertEquals(listOf("Ann", "a@b.c", "555"), form.fields().map { it.first })
        assertTrue("Check your details" in form.texts())

        val screen = host(FormScreen("Save your info", FieldStore(), FieldType("Ann"), WrapperParcelA("a@b.c"), FieldType("555"), remaining,
            true, true, false, false, false, false, "Pay faster", action("next"), action("back"), X0.l.a, 0, 0))
        assertTrue(screen.texts().containsAll(listOf("Save your info", "Pay faster")))
        // Clicking every clickable node that isn't a text field calls only the next action; no
        // such node calls back.
        screen.nodes.filter { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.EditableText) }
            .forEach { it.config[SemanticsActions.OnClick].action!!() }
        assertEquals(listOf("next"), clicks)
    }

    @Test
    fun previewLambdasAreCreatedOnceAndShowThePreview() {
        // The primary lambda is held in one stored instance, so every read returns the same
        // object.
        assertTrue(ComposableLambdas.primaryLambda === ComposableLambdas.primaryLambda)
        assertTrue(host(ComposableLambdas.secondaryLambda).has("preview"))
    }

    @Test
    fun previewKeepsItsContentWhenItsGroupSkips() {
        val tick = mutableIntStateOf(0)
        val host = ComposeHost {
            Text("tick ${tick.intValue}")
            ComposableLambdas.primaryLambda(Composer(currentComposer), 0)
        }
        // The parent recomposes; the same lambda comes with unchanged flags (2) and the composer skips.
        tick.intValue++
        Snapshot.sendApplyNotifications()
        host.idle()
        // The new tick text shows that the parent recomposed, and the preview is still there
        // though its group was skipped.
        assertTrue("tick 1" in host.texts() && host.has("preview"))
    }

    @Test
    fun formSectionShowsTheTextFieldThenTheSessionDetailsWhileTheRemainingFieldsAreEntered() {
        val section = FormSection(true, remaining, false, true, WrapperParcelA("a@b.c"), c1.q_2(), FieldType("Ann"), c1.q_2(),
            "Email", false, action("session"), true, FieldType("555"), c1.q_2())
        val host = host(section)
        assertEquals(listOf("a@b.c" to ImeAction.Next, "555" to ImeAction.Default), host.fields())
        assertTrue(host.has("preview"))
        assertTrue("Email" !in host.texts())
        host.nodes.filter { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.EditableText) }
            .forEach { it.config[SemanticsActions.OnClick].action!!() }
        // Only the session action is reachable by a click.
        assertEquals(listOf("session"), clicks)
    }

    @Test
    fun formSectionShowsTheFormAndTheLabelWhileThePrimaryFieldIsEntered() {
        val section = FormSection(false, primary, true, true, WrapperParcelA("a@b.c"), c1.q_2(), FieldType("Ann"), c1.q_2(),
            "Email", false, action("session"), true, FieldType("555"), c1.q_2())
        val host = host(section)
        // In the primary phase only the FieldType name field shows, offering Done, and neither the
        // preview nor the session tag is present.
        assertEquals(listOf("Ann" to ImeAction.Done), host.fields())
        assertTrue(!host.has("preview") && !host.has("session"))
        assertTrue("Email" in host.texts())
    }
}
