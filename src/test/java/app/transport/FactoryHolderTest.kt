/*
 * Checks the kind-switched methods of FactoryHolder under Robolectric on SDK 35: each instance is
 * built with an integer kind, and its a, apply, b, create, d and g methods branch on that kind.
 * The tests cover default collection instances, reading the transport contexts that have events
 * from an in-memory SQLite database, pass-through and formatting applies, routing a storage
 * snapshot to a progress or pause listener, Firebase component factories, extractor lists and
 * window-inset padding.
 */
package app.transport

import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.v_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FactoryHolderTest {

    @Test
    fun gsonDefaultConstructorsByKind() {
        // Kinds 7 to 15 of a() each give one instance type, in order; for example kind 8 builds a
        // TreeSet and kind 15 a LinkedHashMap.
        assertEquals(
            listOf(Z8.i_2::class, TreeSet::class, LinkedHashSet::class, ArrayDeque::class, ArrayList::class,
                java.util.concurrent.ConcurrentSkipListMap::class, java.util.concurrent.ConcurrentHashMap::class, TreeMap::class, LinkedHashMap::class),
            (7..15).map { FactoryHolder(it).a()::class },
        )
    }

    @Test
    fun activeTransportContextsComeFromSqlite() {
        // An in-memory database holding only the two tables the query reads.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)")
        db.execSQL("CREATE TABLE events (context_id INTEGER)")
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'AQI='), (2, 'idle', 0, NULL), (3, 'log', 1, NULL)")
        // Context 1 has two events and context 3 one, while context 2 has none.
        db.execSQL("INSERT INTO events VALUES (1), (1), (3)")
        @Suppress("UNCHECKED_CAST")
        val contexts = (FactoryHolder(5).apply(db) as List<TransportContext>).sortedBy { it.backendName }
        // Only contexts with events come back, each once, and the integer priority column maps to
        // the Priority constants, 2 to HIGHEST and 1 to VERY_LOW.
        assertEquals(listOf("cct" to Priority.HIGHEST, "log" to Priority.VERY_LOW), contexts.map { it.backendName to it.priority })
        assertEquals(listOf(1, 2), contexts[0].extras!!.toList().map { it.toInt() })
        // A NULL extras column gives null extras.
        assertEquals(null, contexts[1].extras)
    }

    @Test
    fun otherApplyKinds() {
        assertSame(a0.g_2.b, FactoryHolder(Te.e_2(0)).apply(null))
        val extractor = d4.o_2()
        // Kind 26 returns its argument itself, and kind 1 formats a pair as key, colon and value.
        assertSame(extractor, FactoryHolder(26).apply(extractor))
        assertEquals("key: value", FactoryHolder(1).apply(e3.o_2("key", "value")))
    }

    @Test
    fun storageSnapshotsReachTheirListener() {
        val seen = mutableListOf<Any?>()
        val snapshot = v_2(5, 10)
        // Kind 23 hands the snapshot to the progress listener and kind 1 hands it to the paused
        // listener.
        FactoryHolder(23).b(app.platform.channel.p_2 { seen += "progress" to it }, snapshot)
        FactoryHolder(1).b(app.platform.channel.q_2 { seen += "paused" to it }, snapshot)
        assertEquals(listOf("progress" to snapshot, "paused" to snapshot), seen)
    }

    @Test
    fun componentFactoriesGiveTheUiExecutorOrTheDatabase() {
        val app = FirebaseApp.initializeApp(FirebaseOptions("p", "https://p.example"), "factory-holder")
        // The component runtime knows only the FirebaseApp, which kind 1 needs to look up the
        // database.
        val container = ComponentRuntime.builder(Runnable::run).addComponent(Component.of(app, FirebaseApp::class.java)).build()
        assertSame(Q7.l.INSTANCE, FactoryHolder(0).create(container))
        // Kind 0 returns the shared Q7.l instance; kind 1 returns the FirebaseDatabase for that
        // app at that URL.
        assertSame(FirebaseDatabase.getInstance(app, "https://p.example"), FactoryHolder(1).create(container))
    }

    @Test
    fun extractorsByKind() {
        // Kind 27 gives a single d4.k_2 built with flags 16 and g4.k_2.D as its subtitle parser
        // factory; kind 1 gives a single e4.d_2.
        val mp4 = FactoryHolder(27).d().single() as d4.k_2
        assertEquals(16 to g4.k_2.D, mp4.flags to mp4.subtitleParserFactory)
        assertTrue(FactoryHolder(1).d().single() is e4.d_2)
    }

    @Test
    fun insetsPadTopAndBottomOnly() {
        val view = View(RuntimeEnvironment.getApplication())
        view.setPadding(3, 0, 4, 0)
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(1, 10, 1, 1))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(2, 2, 2, 20))
            .build()
        val wrapped = s2.p0_2(insets)
        // g returns the same insets object it was given.
        assertSame(wrapped, FactoryHolder(1).g(view, wrapped))
        // Left and right padding keep their values, top becomes the status bar's 10 and bottom the
        // navigation bar's 20; the other inset sides are ignored.
        assertEquals(listOf(3, 10, 4, 20), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
    }
}
