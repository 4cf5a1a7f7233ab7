/*
 * Checks what ProviderFactory builds by kind: kind 0 gives a config holder with variant 0 and no
 * config, and kind 1 gives a factory holder whose createFactory makes a new session factory per
 * call, each caching its use case. It also checks the exceptions thrown for a holder of kind 2
 * over the root and for a session factory without a provider.
 */
package app

import json.JsonDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GraphHoldersTest {

    @Test
    fun holdersYieldWhatTheirKindBuilds() {
        val component = appComponent()

        val config = ProviderFactory(component, 0).get() as ConfigHolder
        assertSame(component, config.source)
        assertEquals(0, config.variant)
        assertNull(config.config)
        val holder = ProviderFactory(component, 1).get() as FactoryHolder
        assertSame(component, holder.source)

        val factory = holder.createFactory() as SessionFactory
        assertNotSame(factory, holder.createFactory())
        val useCase = factory.useCase() as JsonDecoder
        // The decoder's parser is the root's use case instance, checked by identity.
        assertSame(component.useCaseProvider.get(), useCase.parser)
        assertSame(useCase, factory.useCase())
    }

    @Test(expected = ClassCastException::class)
    fun factoryHolderOverTheWrongComponentThrows() {
        FactoryHolder(appComponent(), 2).createFactory()
    }

    @Test(expected = NullPointerException::class)
    fun sessionFactoryWithoutProviderThrows() {
        SessionFactory(0).useCase()
    }
}
