/*
 * Checks that each ExecutorRegistrar builds a CoroutineDispatcher backed by the executor
 * registered under its Firebase concurrency qualifier. The ComponentRuntime holds four
 * NamedExecutors, one per qualifier, and each runs its task inline after logging its name.
 * Dispatching an empty block therefore leaves one entry per registrar, in loop order.
 * ExecutorRegistrar(9) lands on the UI executor, just as UI does.
 */
package timestamp

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.components.Qualified
import kotlinx.coroutines.CoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

class ExecutorRegistrarTest {

    /** Runs each task at once and records its own name. */
    private class NamedExecutor(val name: String, val log: MutableList<String>) : Executor {
        override fun execute(command: Runnable) {
            log += name
            command.run()
        }
    }

    @Test
    fun eachTypeDispatchesOnItsQualifiedExecutor() {
        val log = mutableListOf<String>()
        // The runtime's own executor also runs work inline but is not logged, so only the
        // qualified executors appear in the log.
        val runtime = ComponentRuntime.builder(Executor { it.run() })
            .addComponent(executor(Background::class.java, "background", log))
            .addComponent(executor(Lightweight::class.java, "lightweight", log))
            .addComponent(executor(Blocking::class.java, "blocking", log))
            .addComponent(executor(UiThread::class.java, "ui", log))
            .build()

        for (registrar in listOf(
            ExecutorRegistrar.BACKGROUND, ExecutorRegistrar.LIGHTWEIGHT, ExecutorRegistrar.BLOCKING,
            ExecutorRegistrar.UI, ExecutorRegistrar(9)
        )) {
            // create resolves the executor from the runtime it is given.
            val dispatcher = registrar.create(runtime) as CoroutineDispatcher
            dispatcher.dispatch(EmptyCoroutineContext) {}
        }

        // The fifth entry, "ui", comes from ExecutorRegistrar(9).
        assertEquals(listOf("background", "lightweight", "blocking", "ui", "ui"), log)
    }

    /**
     * Qualified pairs the annotation with Executor, so the runtime can find each executor by its
     * qualifier.
     */
    private fun executor(qualifier: Class<out Annotation>, name: String, log: MutableList<String>): Component<Executor> =
        Component.of(NamedExecutor(name, log), Qualified(qualifier, Executor::class.java))
}
