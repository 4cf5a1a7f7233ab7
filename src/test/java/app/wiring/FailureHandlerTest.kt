/*
 * Checks that FailureHandler, for every kind from 0 to 10, passes the error held by its failure
 * value to onError exactly once and returns Unit. A value that is not a failure makes invoke throw
 * ClassCastException.
 */
package app.wiring

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class FailureHandlerTest {
    @Test
    fun everyKindHandsTheFailuresErrorOn() {
        val error = IllegalStateException("x")
        for (kind in 0..10) {
            val got = ArrayList<Any?>()
            // Records each argument so the test can check a single call carrying the same error
            // instance.
            val onError = object : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = got.add(p1) }
            assertSame(Unit, FailureHandler(onError, Vb.a_2(error), kind).invoke())
            assertEquals(listOf(error), got)
        }
        val onError = object : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = null }
        assertThrows(ClassCastException::class.java) { FailureHandler(onError, object : Vb.e_2() {}, 0).invoke() }
    }
}
