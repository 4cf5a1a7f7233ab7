/*
 * Checks four small helpers. Query parameters are form encoded. A markdown serializer decodes
 * bold, italic and link syntax to HTML while encoding leaves the text unchanged. A state
 * repository stores each saved state under a fresh key. A work data factory keys the given id to
 * the text data.
 */
package app.work

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.content.Context

@RunWith(RobolectricTestRunner::class)
class WorkTest {

    @Test
    fun queryParamIsFormEncoded() {
        // Spaces become +, reserved characters are percent-escaped, and é is written as its two
        // UTF-8 bytes.
        assertEquals("a+b=c%26d%3D%C3%A9", QueryParam("a b", "c&d=é").toString())
        assertEquals("x", Tag("x").toString())
    }

    @Test
    fun markdownIsDecodedToHtml() {
        val html = Json.decodeFromString(MarkdownStringSerializer, "\"**Pay** *now* at [site](https://a.b)\"")
        assertEquals("<b>Pay</b> <i>now</i> at <a href=\"https://a.b\">site</a>", html)
        // Encoding writes the raw markdown as a JSON string with no conversion.
        assertEquals("\"**Pay**\"", Json.encodeToString(MarkdownStringSerializer, "**Pay**"))
        // Asterisks with spaces on both sides are not treated as emphasis.
        assertEquals("2 * 3 * 4", Json.decodeFromString(MarkdownStringSerializer, "\"2 * 3 * 4\""))
        // Three asterisks nest italic inside bold.
        assertEquals("<b><i>both</i></b>", Json.decodeFromString(MarkdownStringSerializer, "\"***both***\""))
    }

    @Test
    fun saveStoresEachStateUnderANewKey() {
        val context = RuntimeEnvironment.getApplication()
        val repository = StateRepository(context)

        val first = runBlocking { repository.save(SessionState()) }
        val second = runBlocking { repository.save(SessionState()) }

        assertNotEquals(first, second)
        val stored = context.getSharedPreferences(SharedPreferencesKey, Context.MODE_PRIVATE).all
        // Each SessionState serialises to an empty object. Both entries remain, so the second save
        // did not overwrite the first.
        assertEquals(mapOf(first to "{}", second to "{}"), stored)
    }

    @Test
    fun workDataKeysTheIdToData() {
        val data = WorkDataFactory.createData("job-1")
        assertEquals(mapOf("job-1" to "data"), data.keyValueMap)
    }
}
