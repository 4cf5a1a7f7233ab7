/*
 * Checks that ServiceFactory turns the value of the provider it is given into the product for an
 * integer type. In these cases, type 0 yields the package name, 5 a CoroutineScopeHolder holding
 * the same config, and 24 the resources. Type 8 with true yields ENABLED, 21 with false yields
 * DISABLED, and 9 turns a version provider into an ApiVersion. Type 22 gives one shared
 * AnalyticsRegistry.
 */
package injection

import analytics.AnalyticsRegistry
import app.ConfigHolder
import functions.Function1Base
import nextaction.UnsupportedNextActionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scopes.CoroutineScopeHolder
import versioning.FeatureFlag

@RunWith(RobolectricTestRunner::class)
class ServiceFactoryTest {

    private val application = RuntimeEnvironment.getApplication()

    private fun build(value: Any, type: Int) = ServiceFactory(Oe.e_2.a(value), type).get()

    @Test
    fun eachTypeBuildsItsProductFromTheProvidersValue() {
        assertEquals(application.packageName, build(application, 0))
        val holder = ConfigHolder("source", 0)
        assertSame(holder, (build(holder, 5) as CoroutineScopeHolder).config)
        assertEquals(application.resources, build(application, 24))
        assertEquals(FeatureFlag.ENABLED, build(true, 8))
        assertEquals(FeatureFlag.DISABLED, build(false, 21))
        assertEquals(app.work.ApiVersion("2024-06-20"), build(object : versioning.ApiVersionProvider {
            override fun version() = "2024-06-20"
        }, 9))
    }

    @Test
    fun theAnalyticsRegistryIsMadeOncePerProcess() {
        // Two separate builds must return the very same registry instance.
        assertSame(build(application, 22) as AnalyticsRegistry, build(application, 22))
    }

    @Test
    fun withoutWeChatPayTheUnsupportedHandlerIsGivenBack() {
        val handler = UnsupportedNextActionHandler(object : Function1Base {})
        // With ApiOptions as the first argument, the handler supplied through the provider is
        // returned unchanged.
        assertSame(handler, ServiceFactory(modules.ApiOptions(), Oe.e_2.a(handler)).get())
    }

    @Test(expected = ClassCastException::class)
    fun aValueOfAnotherTypeThrows() {
        // Type 3 casts its value, so a String fails with ClassCastException.
        build("not a context", 3)
    }
}
