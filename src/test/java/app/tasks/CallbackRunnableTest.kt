/*
 * Runs CallbackRunnable against a holder with an empty FieldStore: kind 0 throws
 * NullPointerException, kind 1 and the default kind return without error, and a null holder throws
 * NullPointerException.
 */
package app.tasks

import app.proxy.FieldStore
import org.junit.Assert.assertThrows
import org.junit.Test

class CallbackRunnableTest {

    @Test
    fun kindZeroThrowsAndTheOthersOnlyReadTheStore() {
        val holder = CallbackHolder(FieldStore())
        assertThrows(NullPointerException::class.java) { CallbackRunnable(holder, "extra", 0).run() }
        CallbackRunnable(holder, null, 1).run()
        CallbackRunnable(holder).run()
        assertThrows(NullPointerException::class.java) { CallbackRunnable(null).run() }
    }
}
