/*
 * Tests the flow operator classes FlowTransform, SuspendInvoker, FiveArgAdapter, DerivedStateFlow
 * and DelegatingCollector, plus collectListSuspend. Every operator is built with a kind number
 * that picks its operation, and is then either collected to a list or invoked directly inside
 * runBlocking. Lists are compared as a whole, so the order of emission is part of every check. The
 * DerivedStateFlow test also uses a single-thread executor, to show that waiting for values does
 * not block that thread.
 */
package app.flow

import app.wiring.DelegatingCollector
import collector.ListCollector
import coroutine.flow.FlowSource
import coroutine.flow.collectListSuspend
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import parcel.SummaryParcel
import processing.ProcessorHolder
import request.SummaryOptions
import request.SummaryProcessor
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlowOperatorsTest {

    /**
     * Each int becomes a one-value flow, so a combining transform sees exactly one value from each
     * source and emits once.
     */
    private fun ints(vararg values: Int): Array<Flow<Any?>> = values.map { flowOf<Any?>(it) }.toTypedArray()

    @Test
    fun combinesFiveOrSixFlows() = runBlocking<Unit> {
        val listOfFive = { a: Any?, b: Any?, c: Any?, d: Any?, e: Any? -> listOf(a, b, c, d, e) }
        // Kind 0 combines five flows with a five-argument function. Since each source emits once,
        // exactly one list comes out.
        val five = FlowTransform(0, ints(1, 2, 3, 4, 5), listOfFive)
        assertEquals(listOf(listOf(1, 2, 3, 4, 5)), five.toList())
        // Kind 1 is the six-flow form, joining 1 to 6 into "123456".
        val six = FlowTransform(1, ints(1, 2, 3, 4, 5, 6), { a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any? -> "$a$b$c$d$e$f" })
        assertEquals(listOf("123456"), six.toList())
        // Fewer flows than the transform takes leave its arguments short.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { runBlocking { FlowTransform(0, ints(1, 2, 3, 4), listOfFive).toList() } }
    }

    @Test
    fun onStartEmitsBeforeTheFlowAndTakeWhileStopsAtTheFirstMiss() = runBlocking<Unit> {
        // The start block emits before any value of the wrapped flow.
        val start: suspend FlowCollector<Any?>.() -> Unit = { emit("start") }
        // The object takes on Dg.l0_2 and forwards all flow members to a MutableStateFlow that
        // holds "x".
        val state = object : Dg.l0_2, kotlinx.coroutines.flow.MutableStateFlow<Any?> by MutableStateFlow("x") {}
        val started = FlowTransform(3, start, state)
        // A state flow never completes, so take(2) ends the collection after "start" and the
        // current value.
        assertEquals(listOf("start", "x"), started.take(2).toList())

        val notY: suspend (Any?) -> Boolean = { it != "y" }
        val startThenX: suspend FlowCollector<Any?>.() -> Unit = { emit("start"); emit("x") }
        val holdsY = object : Dg.l0_2, kotlinx.coroutines.flow.MutableStateFlow<Any?> by MutableStateFlow("y") {}
        val listed = FlowTransform(3, startThenX, holdsY)
        // Kind 5 stops at the first value that fails the predicate. "start" and "x" pass, and the
        // state's "y" fails, which ends the otherwise endless state flow.
        assertEquals(listOf("start", "x"), FlowTransform(5, listed, notY).toList())

        val upstream = object : Dg.j0_2, Flow<Any?> by flowOf(1, 2) {}
        // DelegatingCollector kind 0 forwards every value of a finite upstream and completes with
        // it.
        assertEquals(listOf<Any?>(1, 2), DelegatingCollector(upstream, 0).toList())
    }

    @Test
    fun invokerOps() = runBlocking<Unit> {
        val emitted = mutableListOf<Any?>()
        val collector = FlowCollector<Any?> { emitted += it }
        // Kind 2 emits every value of the flow the function returns, so 7 reaches the collector
        // twice.
        SuspendInvoker({ n: Any? -> flowOf(n, n) }, 2)(collector, 7)
        val prefix: suspend (Any?) -> Any? = { "s$it" }
        // Kind 3 emits the function's result, turning 8 into "s8".
        SuspendInvoker(prefix, 3)(collector, 8)
        val emitSum: suspend (FlowCollector<Any?>, Any?, Any?) -> Any? = { c, a, b -> c.emit("$a+$b") }
        // Kind 4 passes the collector and the first two array elements to the function. The third
        // element, 3, is never used, so only "1+2" is emitted.
        SuspendInvoker(emitSum, 4)(collector, arrayOf<Any?>(1, 2, 3))
        assertEquals(listOf<Any?>(7, 7, "s8", "1+2"), emitted)

        // The processor reports the class of its callback's holder. The expected text shows that
        // kind 9 passes the ProcessorHolder itself as that holder.
        val processor = SummaryProcessor { _, _, callback -> "processed by ${callback.holder.javaClass.simpleName}" }
        val holder = ProcessorHolder { processor }
        assertEquals("processed by ProcessorHolder", SuspendInvoker(holder, 9)(SummaryParcel(), SummaryOptions()))
        // With five arguments, FiveArgAdapter kind 0 calls the four-argument function with the
        // first four, giving "1234". The 5 is dropped.
        assertEquals("1234", FiveArgAdapter(5, 0, Any::class.java, { a: Any?, b: Any?, c: Any?, d: Any? -> "$a$b$c$d" }, "f", "f()")(1, 2, 3, 4, 5))
    }

    @Test
    fun derivedStateFlowForwardsDistinctValuesThenFreesItsThread() {
        val executor = Executors.newSingleThreadExecutor()
        val thread = executor.asCoroutineDispatcher()
        var reads = 0
        // Each read of value or replayCache calls the lambda again, so the counter gives 1 and
        // then 2.
        val deferred = DerivedStateFlow(flowOf(1, 1, 2)) { ++reads }
        assertEquals(1, deferred.value)
        assertEquals(listOf(2), deferred.replayCache)

        val got = mutableListOf<Any?>()
        runBlocking {
            // The collector runs on the only executor thread. The submit below only completes if
            // collecting suspends instead of blocking that thread.
            val collecting = launch(thread) { deferred.collect { got += it } }
            try {
                // The collector waits on the same single thread; other work there must still run.
                assertEquals("free", executor.submit(Callable { "free" }).get(2, TimeUnit.SECONDS))
            } finally {
                collecting.cancel()
                collecting.join()
            }
        }
        // The upstream 1, 1, 2 arrives as 1, 2, because repeated equal values are dropped.
        assertEquals(listOf<Any?>(1, 2), got)
        // Closing the dispatcher shuts down the executor it wraps.
        thread.close()
    }

    @Test
    fun delegatingCollectorPassesRealSuspensionOn() = runBlocking<Unit> {
        // The delay makes the upstream truly suspend between its two emits.
        val upstream = object : Dg.j0_2, Flow<Any?> by flow<Any?>({ emit(1); delay(20); emit(2) }) {}
        val got = mutableListOf<Any?>()
        val collector = object : kotlinx.coroutines.flow.FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                got += value
            }
        }
        for (kind in 0..3) {
            val delegating = DelegatingCollector(upstream, kind)
            // c is called directly with the raw continuation. If it returns COROUTINE_SUSPENDED,
            // the outer call waits until c resumes it, and Unit is the value it resumes with.
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                delegating.c(collector, cont)
            }
            assertEquals(Unit, result)
        }
        // All four kinds forward both values, in order, into the same list.
        assertEquals(List(4) { listOf(1, 2) }.flatten(), got)
    }

    @Test
    fun collectListHandsOnTheGrowingList() = runBlocking<Unit> {
        val lists = mutableListOf<List<Any?>>()
        // The same list grows after each element, so the callback copies it to keep each stage.
        FlowSource(flowOf(1, 2, 3)).collectListSuspend(ListCollector { lists += it.toList() })
        assertEquals(listOf(listOf(1), listOf(1, 2), listOf(1, 2, 3)), lists)
    }
}
