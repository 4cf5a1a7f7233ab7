/*
 * Composes ContentLambda in a ComposeHost under Robolectric and checks the layout, modifiers,
 * semantics and click handling of the nodes it produces. One constructor builds a button whose
 * kind and theme choose its look, and another builds an image with a fallback painter. Colors are
 * read back from the modifiers' inspectable elements rather than from pixels. Clicks are counted
 * through a plain Function0.
 */
package payment.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.compose.ComposeHost
import app.compose.iconResource
import app.runtime.Composer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rd.u0_2

@RunWith(RobolectricTestRunner::class)
class ContentLambdaTest {
    private var clicks = 0
    private val onClick = object : Function0<Unit> {
        override fun invoke() {
            clicks++
        }
    }

    /**
     * The lambda receives a Composer wrapping the current composer, with 0 as its second argument.
     */
    private fun host(lambda: ContentLambda) = ComposeHost { lambda(Composer(currentComposer), 0) }

    /**
     * Every button shares the same modifier, click counter and true flag, so only kind and theme
     * vary.
     */
    private fun button(kind: Int, theme: u0_2?) = host(ContentLambda(kind, X0.l.a, onClick, DefaultLocal.instance, theme, true))

    /** An element of the named modifier on this layout node, or null without that modifier. */
    private fun LayoutInfo.inspected(modifier: String, element: String) = getModifierInfo().map { it.modifier }
        .filterIsInstance<InspectableValue>().firstOrNull { it.nameFallback == modifier }
        ?.inspectableElements?.single { it.name == element }?.value

    @Test
    fun whiteButtonIsFullWidthTallBorderedAndWhite() {
        val host = button(0, u0_2.WHITE)
        val node = host.node("LinkButtonTestTag")
        // Full width means the same width as the first node in the host.
        assertEquals(host.nodes.first().size.width, node.size.width)
        assertEquals(56, node.size.height)
        assertEquals(Color.LightGray, node.layoutInfo.inspected("border", "color"))
        assertEquals(Color.White, node.layoutInfo.inspected("background", "color"))
        // Running the semantic click action must call onClick exactly once.
        node.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, clicks)
    }

    @Test
    fun themeWrapperShowsTheDefaultButtonDarkWithoutBorder() {
        val node = button(1, u0_2.DEFAULT).node("LinkButtonTestTag")
        // Kind 1 with the DEFAULT theme adds no border modifier at all, so the lookup finds
        // nothing.
        assertNull(node.layoutInfo.inspected("border", "color"))
        assertEquals(Color.DarkGray, node.layoutInfo.inspected("background", "color"))
    }

    @Test
    fun anotherThemeFails() {
        // A null theme is rejected while the button is being composed.
        assertThrows(A7.v_2::class.java) { button(0, null) }
    }

    @Test
    fun imageShowsTheFallbackPainterAtTheEnabledSize() {
        val fallback = j1.c_2(ColorPainter(Color.Red))
        // The first size, 30, is the height the image gets, and the description "Logo" is its only
        // content description.
        val host = host(ContentLambda(true, pb.l(30f, 20f), "https://example.invalid/logo.png", "Logo", fallback))
        val image = host.icons.single()
        // The shown icon is the resource that comes from the fallback.
        assertEquals(0x7f0801eb, image.iconResource())
        assertEquals(30, image.height)
        assertEquals(listOf("Logo"), host.nodes.last().config[SemanticsProperties.ContentDescription])
    }
}
