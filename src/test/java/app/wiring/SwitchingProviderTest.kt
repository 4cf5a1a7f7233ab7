/*
 * Checks two SwitchingProvider constructors. Each takes seven providers, and its get builds a
 * fresh object holding what each provider returns, in argument order. Values are wrapped as
 * providers by Oe.e_2.a. The second constructor also takes a dagger Provider and a lambda provider
 * for its last two slots.
 */
package app.wiring

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test

class SwitchingProviderTest {

    private fun instance(value: Any) = Oe.e_2.a(value)

    @Test
    fun kindThreeBuildsANewClientFromItsProvidersOnEachGet() {
        val values = listOf(ic.D_2(1), object : hc.J_2 {}, pc.D_2(2), json.JsonParser(3), ld.f_2(4), hc.Q_2(), ic.C_2(5))
        val p = values.map(::instance)
        // The seven values have distinct types and numbers, so a swapped field fails the list
        // comparison.
        val provider = SwitchingProvider(p[0], p[1], p[2], p[3], p[4], p[5], p[6])

        val client = provider.get() as ic.x_2
        assertEquals(values, listOf(client.a, client.b, client.c, client.d, client.e, client.f, client.g))
        // A second get returns a different object, so nothing is cached between calls.
        assertNotSame(client, provider.get())
    }

    @Test
    fun kindFourReadsItsInstanceFieldAndItsProviders() {
        val values = listOf(Locale.ROOT, fb.n_2(null, null, null), object : Wb.e_2 {}, object : Wb.U_2 {}, object : Wb.N_2 {}, object : Wb.m {}, object : kb.n0_2 {})
        val p = values.map(::instance)
        val provider = SwitchingProvider(p[0], p[1], p[2], p[3], p[4], p[5] as dagger.internal.Provider<Any?>, Ga.a_2 { values[6] })

        val built = provider.get() as kb.y0_2
        assertEquals(values, listOf(built.a, built.b, built.c, built.d, built.e, built.f, built.g))
        assertNotSame(built, provider.get())
    }
}
