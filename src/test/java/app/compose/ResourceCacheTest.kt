/*
 * Exercises ResourceCache three ways: flattening a database snapshot into a map, reusing a keyed
 * short buffer, and wrapping inline content in a ResultParcel. Each test builds its own cache, so
 * no state carries between them.
 */
package app.compose

import app.database.Snapshot
import app.dispatch.ResultParcel
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ResourceCacheTest {

    @Test
    fun snapshotPayloadFlattensKeyValuePriorityAndChildKeys() {
        val app = FirebaseApp.initializeApp(FirebaseOptions("p", "https://rc.example"), "rc")
        val ref = FirebaseDatabase.getInstance(app, "https://rc.example").getReference("items")
        ref.setValue(mapOf("b" to 2, "a" to 1), 3L)
        val payload = ResourceCache(Snapshot(ref.get().result)).entries["snapshot"]
        // Numbers come back as Long and priority as Double 3.0, and the child keys are listed a, b
        // even though the map was written with b first.
        assertEquals(mapOf("key" to "items", "value" to mapOf("a" to 1L, "b" to 2L), "priority" to 3.0, "childKeys" to listOf("a", "b")), payload)
        val leaf = ResourceCache(Snapshot(ref.child("a").get().result)).entries["snapshot"] as Map<*, *>
        // A leaf snapshot has no children and no priority of its own, so childKeys is empty and
        // priority is null.
        assertEquals(emptyList<String>() to null, leaf["childKeys"] to leaf["priority"])
    }

    @Test
    fun shortBuffersAreReusedUntilTooSmall() {
        val cache = ResourceCache(0)
        val first = cache.obtainShortBuffer(100, "k")
        // A request for 40 fits in the buffer made for 100, which comes back under the same key
        // with position 0 and limit 40; asking for 200 does not fit and gives a new buffer.
        assertSame(first, cache.obtainShortBuffer(40, "k"))
        assertEquals(0 to 40, first.position() to first.limit())
        assertNotSame(first, cache.obtainShortBuffer(200, "k"))
    }

    @Test
    fun inlineContentWrapsTheComposable() {
        val cache = ResourceCache(3)
        cache.putEntry("icon", 10L, 20L, 4, app.lambda.ComposableLambda(1, { _: Any?, _: Any?, _: Any? -> Unit }, true))
        val content = cache.entries["icon"] as ResultParcel
        // putEntry's arguments 10L, 20L and 4 land in the placeholder as width, height and
        // alignment.
        assertEquals(listOf<Any>(4, 10L, 20L), listOf(content.placeholder.alignment, content.placeholder.width, content.placeholder.height))
    }
}
