/*
 * The latch counts one, so a single countDown releases the waiter.
 */
package waiting

import java.util.concurrent.CountDownLatch

/** A caller blocked on [latch] until a reply stores its outcome in [resultRef]. */
class ResultWaiter {
    @JvmField
    val latch = CountDownLatch(1)

    @JvmField
    val resultRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
}
