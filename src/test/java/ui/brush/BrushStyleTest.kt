/*
 * Checks BrushStyle's equality, hash and color for a fixed ShaderBrush and several alphas, and
 * what BrushStyleLambda yields for ordinals 0 and 1.
 */
package ui.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class BrushStyleTest {

    private val brush = Brush.horizontalGradient(listOf(Color.Red, Color.Blue)) as ShaderBrush

    @Test
    fun equalityComparesAlphaAsFloatsDo() {
        // Alphas compare as Float.equals does: NaN equals NaN, yet 0f differs from -0f.
        assertEquals(BrushStyle(brush, Float.NaN), BrushStyle(brush, Float.NaN))
        assertNotEquals(BrushStyle(brush, 0f), BrushStyle(brush, -0f))
        assertEquals(BrushStyle(brush, 0.5f).hashCode(), BrushStyle(brush, 0.5f).hashCode())
        assertEquals(Color.Unspecified.value.toLong(), BrushStyle(brush, 1f).color)
    }

    @Test
    fun lambdaGivesAlphaForOrdinalZeroElseTheStyle() {
        val style = BrushStyle(brush, 0.25f)
        // Ordinal 0 yields the alpha; ordinal 1 yields the style object itself.
        assertEquals(0.25f, BrushStyleLambda(style, 0)())
        assertSame(style, BrushStyleLambda(style, 1)())
        assertSame(brush, style.brush)
    }
}
