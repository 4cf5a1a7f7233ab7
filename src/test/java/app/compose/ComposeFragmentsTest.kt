/*
 * Tests smaller compose pieces from the app. These are a tap action inside pointerInput, press
 * interactions collected into a boolean state, list placement by kind, a three-item row under
 * right-to-left layout, a height-in-lines modifier built from measured paragraph heights, and
 * ItemHolder equality. The placement tests go through placedRtl, which lays out tagged boxes at
 * density 1 and right-to-left direction inside a 100 px layout and reads their root positions back
 * by tag.
 */
package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dispatch.ListForEachAction
import app.dispatch.SizeModifierFactory
import app.dispatch.collectPressInteractions
import app.dispatch.PlaceThreeItemRowLayout
import app.modifier.BaseModifier
import app.placement.PlacementContext
import app.runtime.Composer
import app.state.ItemHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.ceil

@RunWith(RobolectricTestRunner::class)
class ComposeFragmentsTest {
    @Test
    fun tapDetectorRunsItsActionOncePerTap() {
        var taps = 0
        // ScopeLaunchAction serves as the pointerInput block, and each down-up pair from tap
        // counts once.
        val host = ComposeHost { Box(Modifier.size(100.dp).pointerInput(Unit, ScopeLaunchAction { taps++ })) }
        host.tap(50f, 50f)
        host.tap(20f, 20f)
        assertEquals(2, taps)
    }

    @Test
    fun pressesCollectIntoPressedState() = runBlocking(Dispatchers.Unconfined) {
        val source = MutableInteractionSource()
        val pressed = mutableStateOf(false)
        val job = launch { collectPressInteractions(pressed, source) }
        // This lets the collector start before the first interaction is emitted.
        yield()
        val a = PressInteraction.Press(Offset.Zero)
        val b = PressInteraction.Press(Offset(1f, 1f))
        val seen = listOf(a, b, PressInteraction.Release(a), PressInteraction.Cancel(b)).map {
            source.emit(it)
            yield()
            pressed.value
        }
        // Pressed stays true while any press is outstanding: releasing a still leaves b pressed,
        // and cancelling b clears it.
        assertEquals(listOf(true, true, true, false), seen)
        job.cancel()
    }

    /** Places items of the given widths (heights a tenth, plus the index) with [block] in a 100 px wide right-to-left layout. */
    private fun placedRtl(widths: List<Int>, block: (androidx.compose.ui.layout.Placeable.PlacementScope, List<androidx.compose.ui.layout.Placeable>) -> Unit): List<Offset> {
        val host = ComposeHost {
            CompositionLocalProvider(LocalDensity provides androidx.compose.ui.unit.Density(1f), LocalLayoutDirection provides LayoutDirection.Rtl) {
                // Density 1 makes dp equal px, and the heights w/10 + i give every box a different
                // height.
                Layout({ widths.forEachIndexed { i, w -> Box(Modifier.size(w.dp, (w / 10 + i).dp).testTag("$i")) } }) { measurables, _ ->
                    val placeables = measurables.map { it.measure(Constraints()) }
                    layout(100, 100) { block(this, placeables) }
                }
            }
        }
        return widths.indices.map { host.node("$it").positionInRoot }
    }

    @Test
    fun itemsArePlacedAtTheOriginByKind() {
        // Kinds 0 and 3 mirror in right-to-left layout, so x = 100 − width puts widths 30 and 50
        // at 70 and 50. Kinds 1 and 5 place both boxes at x 0.
        for ((kind, xs) in mapOf(0 to listOf(70f, 50f), 3 to listOf(70f, 50f), 1 to listOf(0f, 0f), 5 to listOf(0f, 0f))) {
            assertEquals(xs.map { Offset(it, 0f) }, placedRtl(listOf(30, 50)) { scope, items -> ListForEachAction(kind, ArrayList(items))(PlacementContext(scope)) })
        }
    }

    @Test
    fun threeItemRowIsMirroredInRtl() {
        // The row takes the first item, the row height of 100, then the other three items.
        val row = { scope: androidx.compose.ui.layout.Placeable.PlacementScope, items: List<androidx.compose.ui.layout.Placeable> ->
            PlaceThreeItemRowLayout(items[0], 100, items[1], items[2], items[3])(scope)
        }
        // Sizes 50x5, 30x4, 10x3 and 5x3 in a row 100 px high and wide.
        assertEquals(listOf(Offset(50f, 47f), Offset(20f, 48f), Offset(10f, 48f), Offset(45f, 100f)), placedRtl(listOf(50, 30, 10, 5), row))
    }

    @Test
    fun heightInLinesFromTheMeasuredLineHeights() {
        val style = TextStyle(fontSize = 20.sp)
        // Results are keyed by (minLines, maxLines).
        val heights = mutableMapOf<Pair<Int, Int>, Any?>()
        var lineHeights = 0 to 0
        ComposeHost {
            // 1..MAX constrains nothing, 2..3 bounds both ends, and 3..MAX sets only a minimum.
            for (lines in listOf(1 to Int.MAX_VALUE, 2 to 3, 3 to Int.MAX_VALUE)) {
                heights[lines] = SizeModifierFactory(lines.first, lines.second, style).create(Modifier, Composer(currentComposer), 0)
            }
            val density = LocalDensity.current
            val resolver = LocalFontFamilyResolver.current
            fun height(text: String, lines: Int) =
                ceil(Paragraph(text, style, Constraints(), density, resolver, maxLines = lines).height).toInt()
            // one is the height of a single line and two of two lines, so two − one is the height
            // each further line adds.
            lineHeights = height("HHHHHHHHHH", 1) to height("HHHHHHHHHH\nHHHHHHHHHH", 2)
        }
        val (one, two) = lineHeights
        // 1..MAX returns the base modifier instance unchanged.
        assertSame(BaseModifier.INSTANCE, heights[1 to Int.MAX_VALUE])
        // Two lines give one + (two − one) × 1 and three lines give one + (two − one) × 2.
        assertEquals(androidx.compose.foundation.layout.c_2.f(BaseModifier.INSTANCE, one + (two - one) * 1f, one + (two - one) * 2f), heights[2 to 3])
        // An unbounded maximum is passed as NaN.
        assertEquals(androidx.compose.foundation.layout.c_2.f(BaseModifier.INSTANCE, one + (two - one) * 2f, Float.NaN), heights[3 to Int.MAX_VALUE])
        // A minimum above the maximum is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            ComposeHost { SizeModifierFactory(3, 2, style).create(Modifier, Composer(currentComposer), 0) }
        }
    }

    @Test
    fun autofillNodesCountUpAndCompareWithoutTheirIds() {
        // The same callback object goes into both holders, so they differ only in id.
        val callback = object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? = p1
        }
        val first = ItemHolder(listOf("a"), callback)
        val second = ItemHolder(listOf("a"), callback)
        // Each new holder takes the next id.
        assertEquals(first.id + 1, second.id)
        // Equality and hash code ignore the id.
        assertEquals(first, second)
        assertEquals(first.hashCode(), second.hashCode())
        // A different callback object with the same behaviour still makes the holders unequal.
        assertNotEquals(first, ItemHolder(listOf("a"), object : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = p1 }))
    }
}
