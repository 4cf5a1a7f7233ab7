/*
 * Composes the app's generated composable lambdas in a ComposeHost and checks what they show
 * through semantics, root positions and drawn icons. The subjects are the placeholder renderer by
 * variant, a button with separate text and icon actions, a locked box showing progress or a lock,
 * ComposeLambda's dispatch by kind, and skipping on unchanged input. Each lambda is invoked with
 * an app.runtime.Composer wrapping the current Compose composer and a changed mask of 0, and
 * colours travel as the raw Long of Color.value.
 */
package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
import app.PlaceholderRenderer
import app.runtime.Composer
import app.ui.EmptyModifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompiledComposablesTest {
    /**
     * Color.Black's packed value as a Long, the form in which the renderers take a colour.
     */
    private val black = Color.Black.value.toLong()

    @Test
    fun placeholderShowsItsIconByVariant() {
        // Variant 0 carries a content description and draws one icon.
        val described = ComposeHost { PlaceholderRenderer(0, black).invoke(Composer(currentComposer), 0) }
        assertEquals(listOf("Placeholder"), described.nodes.last().config[SemanticsProperties.ContentDescription])
        assertEquals(0x7f0801ae, described.icons.single().iconResource())

        // Variant 1 draws a 24×24 icon tinted with the colour passed in.
        val plain = ComposeHost { PlaceholderRenderer(1, black).invoke(Composer(currentComposer), 0) }
        val small = plain.icons.single()
        assertEquals(0x7f08016f, small.iconResource())
        assertEquals(24 to 24, small.width to small.height)
        assertEquals(Color.Black, small.iconTint())
    }

    @Test
    fun buttonContentShowsATextButtonThenItsIcon() {
        var clicks = 0
        var iconClicks = 0
        // The arguments follow ButtonContent's parameter order. The first lambda is the text
        // button's click and the second the icon button's click.
        val button = ButtonContent(
            EmptyModifier.INSTANCE, { clicks++ }, true, MutableInteractionSource(), lightColorScheme(), 0L, true,
            { iconClicks++ }, "Pay", black, TextStyle.Default, true, true,
        )
        val host = ComposeHost { button(Composer(currentComposer), 0) }
        // Exactly one node carries text, and it also carries a Selected property.
        val text = host.nodes.single { it.config.getOrNull(SemanticsProperties.Text) != null }
        assertEquals("Pay", text.config[SemanticsProperties.Text].single().text)
        assertTrue(text.config.contains(SemanticsProperties.Selected))
        // The clickable nodes come in composition order, text button first and icon button second.
        val (textButton, iconButton) = host.nodes.filter { it.config.contains(SemanticsActions.OnClick) }
        val width = host.nodes.first().size.width
        // The text button spans the full width of the root.
        assertEquals(width, textButton.size.width)
        // The box centres the icon button, composed after the text button, over it.
        assertEquals(width / 2f, iconButton.positionInRoot.x + iconButton.size.width / 2f)
        // Each action is invoked once so each counter can confirm the click reached only its own
        // callback.
        textButton.config[SemanticsActions.OnClick].action!!()
        iconButton.config[SemanticsActions.OnClick].action!!()
        assertEquals(1 to 1, clicks to iconClicks)
    }

    /**
     * LockedBoxContent takes the BoxWithConstraints scope as its receiver, so it has to be
     * composed inside one.
     */
    private fun lockedBox(progress: Boolean, lock: Boolean, enabled: Boolean) = ComposeHost {
        BoxWithConstraints {
            LockedBoxContent("Locked", black, TextStyle.Default, progress, lock, black, enabled)(this, Composer(currentComposer), 0)
        }
    }

    @Test
    fun lockedBoxShowsCentredTextThenProgressOrLock() {
        val disabled = lockedBox(progress = false, lock = true, enabled = false)
        // The nodes come in order: the box, its text, then the lock icon.
        val (box, text, lock) = disabled.nodes
        assertEquals(listOf("Locked"), disabled.texts())
        // The text is centred horizontally, so its x is half the width the box has to spare.
        assertEquals((box.size.width - text.size.width) / 2f, text.positionInRoot.x)
        assertEquals(listOf("lock"), lock.config[SemanticsProperties.ContentDescription])
        assertEquals(0x7f080189, lock.layoutInfo.iconResource())
        // A disabled box draws the lock at about half alpha, while an enabled one (next line)
        // draws it at full alpha.
        assertEquals(0.5f, lock.layoutInfo.iconTint().alpha, 0.01f)
        assertEquals(1f, lockedBox(progress = false, lock = true, enabled = true).icons.single().iconTint().alpha)

        // With progress on, the last node is an indeterminate progress indicator.
        val progress = lockedBox(progress = true, lock = true, enabled = true).nodes.last()
        assertEquals(ProgressBarRangeInfo.Indeterminate, progress.config[SemanticsProperties.ProgressBarRangeInfo])
        // With neither progress nor lock, only the box and its text remain.
        assertEquals(2, lockedBox(progress = false, lock = false, enabled = true).nodes.size)
    }

    @Test
    fun composeLambdaRunsItsContentAsItsKindSays() {
        val seen = mutableListOf<Any?>()
        // Plain content takes two arguments and records its name, while flagged content takes
        // three and records the first one it is passed.
        fun plain(name: String) = T0.b_2(1, { _: Any?, _: Any? -> seen += name }, true)
        val flagged = T0.b_2(2, { arg: Any?, _: Any?, _: Any? -> seen += arg }, true)
        // The box content composes a 10 dp tagged Box through the wrapped composer, so its
        // placement can be measured.
        fun box(tag: String) = T0.b_2(3, { c: Any?, _: Any? -> (c as Composer).compose { Box(Modifier.size(10.dp).testTag(tag)) } }, true)
        val host = ComposeHost {
            ComposeLambda(plain("0"), 0)("scope", Composer(currentComposer), 0)
            // Kinds 1 and 11 get a BoxWithConstraints scope, and kind 3 an AnimatedVisibility
            // scope.
            BoxWithConstraints { for (kind in listOf(1, 11)) ComposeLambda(plain("$kind"), kind)(this, Composer(currentComposer), 0) }
            AnimatedVisibility(true) { ComposeLambda(plain("3"), 3)(this, Composer(currentComposer), 0) }
            Column {
                for (kind in listOf(4, 5, 6, 7, 9)) ComposeLambda(flagged, kind)(this, Composer(currentComposer), 0)
                ComposeLambda(box("tagged"), 10)(this, Composer(currentComposer), 0)
            }
            LazyColumn(Modifier.testTag("list")) { item { ComposeLambda(box("padded"), 8)(this, Composer(currentComposer), 0) } }
        }
        // Kinds 4 and 7 pass true, 5 and 6 false, 9 its scope.
        assertEquals(listOf(true, false, false, true), seen.filterIsInstance<Boolean>())
        // Kind 9 passes its Column scope as the argument.
        assertTrue(seen.any { it is ColumnScope })
        assertEquals(setOf("0", "1", "11", "3"), seen.filterIsInstance<String>().toSet())
        // Kind 10 wraps its content in a parent tagged "BottomSheetContentTestTag".
        assertEquals("BottomSheetContentTestTag", host.node("tagged").parent!!.config[SemanticsProperties.TestTag])
        // Kind 8 puts its content 16 px below the list's top, at density 1.
        assertEquals(16f, host.node("padded").positionInRoot.y - host.node("list").positionInRoot.y)
    }

    @Test
    fun unchangedInputSkipsOnlyToItsGroupEnd() {
        var runs = 0
        val counter = mutableIntStateOf(0)
        val content = ComposeLambda(T0.b_2(4, { _: Any?, _: Any? -> runs++ }, true), 0)
        // The lambdas are built once outside the host, so recomposition sees the same instances as
        // unchanged input.
        val lambdas = listOf(T0.b_2(5, content, true), T0.b_2(6, PlaceholderRenderer(0, black), true))
        val host = ComposeHost {
            lambdas[0]("scope", Composer(currentComposer), 0)
            lambdas[1](Composer(currentComposer), 0)
            Text("after ${counter.intValue}")
        }
        // The counter write invalidates the host content, and host.idle lets that frame run.
        counter.intValue++
        host.idle()
        // The wrapped content ran only during the first composition.
        assertEquals(1, runs)
        // The Text after the skipped lambdas still recomposed, so the skip ends at the lambda's
        // own group.
        assertEquals(listOf("after 1"), host.texts())
        // The placeholder's icon survives the skipped recomposition.
        assertEquals(0x7f0801ae, host.icons.single().iconResource())
    }
}
