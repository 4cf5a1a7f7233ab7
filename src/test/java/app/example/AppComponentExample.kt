/*
 * Builds the SDK component from default parameter objects and the Application, then prints what a
 * ModuleComponent resolves. Identity checks show whether the config and the use case are shared
 * between calls.
 */
package app.example

import app.AppComponent
import app.ModuleComponent
import configs.Config
import handlers.ResultHandler
import options.Options
import params.Parameters
import settings.Settings
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start: builds the payment SDK's component over Robolectric's Application and resolves a
 * model and a use case. main runs it through JUnit, which gives it Robolectric's runner.
 */
@RunWith(RobolectricTestRunner::class)
class AppComponentExample {

    @Test
    fun run() {
        val component = AppComponent(
            Parameters(), Parameters(), com.razorpay.N_2(0), Settings(), "example", true, 1, ResultHandler(), Options(),
            "key", RuntimeEnvironment.getApplication(), androidx.lifecycle.SavedStateHandle(),
        )
        val module = ModuleComponent(component, Config())
        // True when the resolved state holds the very Config given to the module.
        println("model: ${module.resolveState()}, config kept: ${module.resolveState().config === module.config}")
        // The identity check shows whether resolveUseCase hands back one kept instance.
        println("use case: ${module.resolveUseCase()}, same on the next call: ${module.resolveUseCase() === module.resolveUseCase()}")
        println("analytics registry: ${component.applicationServiceFactory.get()}")
    }
}

fun main() {
    // Running the class through JUnit lets the RunWith annotation apply.
    val result = JUnitCore.runClasses(AppComponentExample::class.java)
    // Each failure's stack trace is printed, and any failure turns into exit status 1.
    result.failures.forEach { println(it.trace) }
    // Robolectric's main looper thread is not a daemon: end the process here.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
