/*
 * Checks a dependency graph built over a Robolectric Application. appComponent builds the root
 * from fixed arguments and also serves the other graph tests. The tests check which providers
 * return the same instance on each get and which build new ones, that a module resolves its model
 * and client only once, and that a module over a flow takes its variant and shared value from the
 * flow.
 */
package app

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.razorpay.N_2
import configs.Config
import handlers.ResultHandler
import options.Options
import params.Parameters
import resources.ResourceProvider
import scopes.CoroutineScopeHolder
import settings.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The root component over the test's Application; the other graph tests build on it. */
internal fun appComponent(application: Application = RuntimeEnvironment.getApplication()) =
    AppComponent(Parameters(), Parameters(), N_2(0), Settings(), "name", true, null, ResultHandler(), Options(), "key", application, SavedStateHandle())

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    @Test
    fun providersYieldInstancesCachedObjectsAndNewOnes() {
        val application = RuntimeEnvironment.getApplication()
        val component = appComponent(application)

        // keyInstance returns the key string passed in when the root was built.
        assertEquals("key", component.keyInstance.get())
        val scope = component.configServiceProvider.get() as CoroutineScopeHolder
        // The config service is cached, and its config points back at the root component.
        assertSame(scope, component.configServiceProvider.get())
        assertSame(component, scope.config.source)
        assertSame(component.applicationServiceFactory.get(), component.applicationServiceFactory.get())
        // Unlike the providers above, factoryHolderProvider builds a new holder on every get.
        assertNotSame(component.factoryHolderProvider.get(), component.factoryHolderProvider.get())
        assertTrue(component.factoryHolderProvider.get() is FactoryHolder)
        // The application service holds the very Application passed in, checked by identity.
        assertSame(application, (component.applicationService.get() as ResourceProvider).context)
        // Kind 2: a new Xc.m of what its inputs yield, the key sources kept unresolved.
        val switched = component.switchingProvider.get() as Xc.m
        assertNotSame(switched, component.switchingProvider.get())
        assertSame(application, switched.a.value)
        assertEquals(component.paramsState.get(), switched.b.value)
        assertSame(component.keySource, switched.c)
        assertSame(component.secondaryKeySource, switched.d)
        assertTrue(switched.e)
        assertSame(application, switched.f())
        assertSame(application, switched.g())
    }

    @Test
    fun moduleComponentResolvesTheModelAndTheClientOnce() {
        val config = Config()
        val module = ModuleComponent(appComponent(), config)

        val model = module.resolveState()
        assertSame(config, model.config)
        // A second resolve returns the same model, so it is built only once.
        assertSame(model, module.resolveState())
        // Kind 3 reads the config as its hc.J_2.
        val client = module.resolveUseCase() as ic.x_2
        assertSame(config, client.b)
        assertSame(client, module.resolveUseCase())
    }

    @Test
    fun moduleComponentOverAFlowReadsTheParentsSharedDefaults() {
        val root = appComponent()
        val shared = Oe.e_2.a("shared")
        // The flow reuses the root's providers and adds only the shared value.
        val flow = flows.FlowComponent(root.applicationInstance, root.serviceProvider, root.applicationServiceFactory, root.screenState, root.handleProvider, root.useCaseProvider, root.paramsProvider, shared)
        val module = ModuleComponent(flow, Config())

        // Over a flow the module reports variant 2, and its use case list holds the shared value
        // at index 5.
        assertEquals(2, module.variant)
        assertSame(shared, (module.useCaseProvider.get() as List<*>)[5])
        assertSame(module.resolveUseCase(), module.resolveUseCase())
    }
}
