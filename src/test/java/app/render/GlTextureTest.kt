/*
 * Tests GlTexture, whose constructor overloads select very different behaviours: texture and
 * handle kinds, shader compilation, a target id generator, a timed snap spec, a dead-key combiner,
 * version lookups with an environment setter, and a static CVC state check. The tests run on SDK
 * 35 under Robolectric's GL shadows. One test swaps in RejectingGl so that shader compilation
 * fails. Most checks read the handle property that the chosen constructor sets.
 */
package app.render

import android.opengl.GLES20
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GlTextureTest {

    @Test
    fun kindsGiveTheirHandles() {
        // Kind 2 generates, binds and configures an external texture under Robolectric's GL shadow.
        assertNotEquals(0, GlTexture(2).handle)
        assertEquals(35, GlTexture(4).handle)
        assertEquals(listOf(0, 8, 3), listOf(GlTexture(6).handle, GlTexture(8).handle, GlTexture(1).handle))
    }

    @Test
    fun shaderCompiles() {
        // The default shadow accepts any source, so a trivial vertex shader compiles to a non-zero
        // handle.
        val shader = GlTexture(GLES20.GL_VERTEX_SHADER, "void main() {}")
        assertNotEquals(0, shader.handle)
    }

    /** A driver that rejects every shader. */
    @Implements(GLES20::class)
    class RejectingGl {
        companion object {
            @JvmStatic @Implementation
            fun glGetShaderiv(shader: Int, pname: Int, params: IntArray, offset: Int) { params[offset] = 0 }

            @JvmStatic @Implementation
            fun glGetShaderInfoLog(shader: Int): String = "syntax error"
        }
    }

    @Test
    @Config(shadows = [RejectingGl::class])
    fun shaderCompileFailureCarriesTheLogAndSource() {
        val e = assertThrows(RuntimeException::class.java) { GlTexture(GLES20.GL_FRAGMENT_SHADER, "bad") }
        // The message embeds the shader type as a number, the info log in quotes, and the source.
        assertEquals("Could not compile shader 35632: 'syntax error' source: bad", e.message)
    }

    @Test
    fun targetIdGeneratorChecksItsId() {
        // Generator 1 accepts target id 5 and returns it as the handle, but refuses 4, and
        // generator 2 is rejected outright.
        assertEquals(5, GlTexture(1, 5).handle)
        assertEquals("INTERNAL ASSERTION FAILED: Cannot supply target ID from different generator ID",
            assertThrows(AssertionError::class.java) { GlTexture(1, 4) }.message)
        assertEquals("INTERNAL ASSERTION FAILED: Generator ID 2 contains more than 1 reserved bits",
            assertThrows(AssertionError::class.java) { GlTexture(2, 2) }.message)
    }

    @Test
    fun snapSpecJumpsAfterTheDelay() {
        val spec = GlTexture(250, true)
        val (start, end, velocity) = listOf(q0.r_2(), q0.r_2(), q0.r_2())
        // The two calls straddle 250 times 1,000,000 by one, so the switch happens exactly at that
        // value.
        assertSame(start, spec.H(249_999_999L, start, end, velocity))
        assertSame(end, spec.H(250_000_000L, start, end, velocity))
        assertSame(velocity, spec.x(0L, start, end, velocity))
        assertEquals(250 to 0, spec.I() to spec.M())
    }

    @Test
    fun deadKeysCombine() {
        val combiner = GlTexture()
        // Setting the sign bit marks the code point as a dead key, and on its own it yields the
        // accent character itself.
        val acute = 0x00B4 or Int.MIN_VALUE
        assertEquals('\u00B4', combiner.combineDeadKey(acute))
        // The pending acute then combines with e into é and is consumed, so the next plain key
        // passes through.
        assertEquals('é', combiner.combineDeadKey('e'.code))
        // With no pending accent a plain character passes.
        assertEquals('x', combiner.combineDeadKey('x'.code))
        // An accent that does not combine gives the plain character.
        combiner.combineDeadKey(acute)
        assertEquals('q', combiner.combineDeadKey('q'.code))
    }

    @Test
    fun dynamiteVersionsAndWalletEnvironment() {
        val versions = GlTexture(7, true)
        assertEquals(0 to 7, versions.a(RuntimeEnvironment.getApplication(), "module", true) to versions.d(RuntimeEnvironment.getApplication(), "module"))
        // The environment value is stored as the handle.
        versions.setEnvironment(23)
        assertEquals(23, versions.handle)
        // An unaccepted environment value throws and leaves the previously set 23 in place.
        assertThrows(IllegalArgumentException::class.java) { versions.setEnvironment(4) }
        assertEquals(23, versions.handle)
    }

    @Test
    fun cvcStateByBrandAndLength() {
        // Some expected states are singletons compared by identity, others carry a number and are
        // compared by equality.
        fun state(brand: Jc.k_2, cvc: String, max: Int) = GlTexture.validateNumber(brand, cvc, max)
        assertSame(se.p1_2.c, state(Jc.k_2.Visa, "", 3))
        assertSame(se.t1.a, state(Jc.k_2.Visa, "123", 3))
        assertSame(se.u1_2.a, state(Jc.k_2.AmericanExpress, "123", 4))
        assertEquals(se.q1_2(2131952170), state(Jc.k_2.Visa, "12", 3))
        assertEquals(se.r1_2(2131952170), state(Jc.k_2.Visa, "1234", 3))
        // For an unknown brand, four digits with a maximum of 4 give the same state as a full Visa
        // CVC, while two digits give the same state as the three-digit AmericanExpress case.
        assertSame(se.t1.a, state(Jc.k_2.Unknown, "1234", 4))
        assertSame(se.u1_2.a, state(Jc.k_2.Unknown, "12", 4))
    }
}
