/*
 * Tests ResultBufferAdapter and ResultListAdapter, which answer each outcome through a reply
 * object as a list with the outcome first. The reply fake copies every list it receives, so the
 * test keeps each reply as it was at that moment. Errors become a list of the class's simple name,
 * the exception's toString and null, whatever the mode. For ResultListAdapter, the mode decides
 * which type a result is cast to, so a wrong type fails before anything is added or replied.
 */
package app.listeners

import app.items.ItemOne
import app.tasks.DocumentSnapshot
import com.razorpay.U_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ResultAdaptersTest {

    private val replies = mutableListOf<Any?>()
    private val reply = object : U_2() {
        override fun p(reply: Any?) {
            // A copy is stored, so later changes to the adapter's list cannot change a reply that
            // was already recorded.
            replies.add((reply as List<*>).toList())
        }
    }

    @Test
    fun bufferAdapterRepliesEachOutcomeFirstInTheList() {
        ResultBufferAdapter(ArrayList<Any?>(), reply, 3).onResult("x")
        // An empty outcome replies with a single null.
        ResultBufferAdapter(ArrayList<Any?>(), reply, 9).onEmpty()
        ResultBufferAdapter(ArrayList<Any?>(), reply, 0).onList(arrayListOf(1, 2))
        val item = ItemOne()
        ResultBufferAdapter(ArrayList<Any?>(), reply, 5).onResult(item)
        val snapshot = SnapshotData()
        ResultBufferAdapter(ArrayList<Any?>(), reply, 1).onSnapshot(snapshot)

        assertEquals(listOf(listOf("x"), listOf(null), listOf(listOf(1, 2)), listOf(item), listOf(snapshot)), replies)
    }

    @Test
    fun errorsBecomeCodeMessageDetailsInEveryMode() {
        val error = IllegalStateException("bad")
        // The code is the simple class name, the message is the exception's toString, and the
        // details are null.
        val expected = listOf("IllegalStateException", "java.lang.IllegalStateException: bad", null)
        for (mode in listOf(0, 5, 22)) {
            ResultBufferAdapter(ArrayList<Any?>(), reply, mode).onError(error)
            ResultListAdapter(ArrayList<Any?>(), reply, mode).onError(error)
        }
        // Three modes times two adapters gives six identical error replies.
        assertEquals(List(6) { expected }, replies)
    }

    @Test
    fun listAdapterCastsToItsModesType() {
        ResultListAdapter(ArrayList<Any?>(), reply, 3).onResult(true)
        ResultListAdapter(ArrayList<Any?>(), reply, 25).onEmpty()
        val document = DocumentSnapshot()
        ResultListAdapter(ArrayList<Any?>(), reply, 0).onDocument(document)
        assertEquals(listOf(listOf(true), listOf(null), listOf(document)), replies)

        val results = ArrayList<Any?>()
        // Mode 19 expects a different type, so the string fails the cast.
        assertThrows(ClassCastException::class.java) { ResultListAdapter(results, reply, 19).onResult("not a key") }
        // The cast fails before anything is added, so the list stays empty and the reply count
        // does not grow past 3.
        assertTrue(results.isEmpty())
        assertEquals(3, replies.size)
        assertSame(document, (replies[2] as List<*>)[0])
    }
}
