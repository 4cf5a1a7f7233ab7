/*
 * Tests DeferredAction, a no-argument action that holds a target, a payload, an extra value and a
 * kind number, and does the work that kind selects when invoked. A three-argument form without a
 * kind brings a rectangle into view. Most tests hand in small fakes and check afterwards what they
 * recorded.
 */
package app.dispatch

import app.collection.ObjectVector
import app.credentials.ResultCallback
import app.geometry.RectBounds
import app.gl.drawable.Drawable2d
import app.gl.location.ProgramLocation
import app.gl.program.TextureProgram
import app.node.LayoutCoordinator
import app.node.LayoutTreeNode
import app.node.NodeCoordinator
import app.node.PassDelegate
import app.platform.HostView
import app.relocation.RelocationNode
import app.scroll.ScrollIntoViewNode
import app.scroll.ScrollRequest
import app.text.AnnotatedRange
import app.text.ClickableLink
import app.text.LinkListener
import app.text.UrlLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.nio.FloatBuffer
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeferredActionTest {

    private fun run(target: Any?, payload: Any?, extra: Any?, kind: Int) = DeferredAction(target, payload, extra, kind).invoke()
    private val links = object : LinkHandler {}
    /**
     * Packs width into the high 32 bits and height into the low ones; size(4, 5) is 4 shl 32 or 5
     * = 17179869189.
     */
    private fun size(width: Int, height: Int) = (width.toLong() shl 32) or height.toLong()

    @Test
    fun linkClicks() {
        val events = mutableListOf<String>()
        val opener = app.platform.UriOpener { events += it; if (it == "bad") throw IllegalArgumentException() }
        // Kind 0 sends a UrlLink without a listener to the opener; the opener's
        // IllegalArgumentException for "bad" is caught, since the following calls still run.
        run(links, AnnotatedRange(UrlLink("https://a"), 0, 1), opener, 0)
        run(links, AnnotatedRange(UrlLink("bad"), 0, 1), opener, 0)
        // A link's own listener runs instead of the opener, and a ClickableLink with no listener
        // does nothing.
        run(links, AnnotatedRange(UrlLink("https://b", LinkListener { events += "listener" }), 0, 1), opener, 0)
        run(links, AnnotatedRange(ClickableLink("tag", LinkListener { events += "clickable" }), 0, 1), opener, 0)
        run(links, AnnotatedRange(ClickableLink("tag", null), 0, 1), opener, 0)
        assertEquals(listOf("https://a", "bad", "listener", "clickable"), events)
    }

    @Test
    fun credentialResultsGoThroughTheExecutor() {
        val seen = mutableListOf<Pair<String, Any?>>()
        val callback = object : ResultCallback {
            override fun onResult(result: Any?) { seen += "result" to result }
            override fun onError(error: Any?) { seen += "error" to error }
        }
        val direct = Executor { it.run() }
        // Kind 1 hands the ObjectRef's element to onResult through the executor; the direct
        // executor runs inline, so the calls land in order.
        run(direct, callback, kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = "response" }, 1)
        val failure = IllegalStateException("signed out")
        // Kind 2 takes the error first, then the executor and the callback, and reports the error
        // through onError; kind 3 passes its value to onResult.
        run(failure, direct, callback, 2)
        run(direct, callback, "value", 3)
        assertEquals(listOf("result" to "response", "error" to failure, "result" to "value"), seen)
    }

    @Test
    fun textureProgramDrawMapsVerticesOntoTextureCoords() {
        val program = TextureProgram(app.render.GlTexture(5, true), ProgramLocation(1), ProgramLocation(2), ProgramLocation(3), null)
        val quad = Drawable2d(FloatBuffer.wrap(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)))
        // Kind 4 draws the quad with the 16-float matrix and fills the texture coords by mapping
        // each vertex coordinate from -1..1 onto 0..1.
        run(program, quad, FloatArray(16), 4)
        val coords = FloatArray(8).also { program.textureCoordsBuffer.get(it) }
        assertEquals(listOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f), coords.toList())
        assertSame(quad, program.lastDrawable)
    }

    @Test
    fun outlineScrollAndDraw() {
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val scope = app.node.NodeDrawScope(app.node.NodeDrawScope.CanvasScope(size(4, 5)), "Ltr")
        // Kind 5 stores in the ObjectRef the outline built from the scope's packed size and layout
        // direction.
        run(ref, app.draw.BackgroundNode { s, dir, _ -> "outline $s $dir" }, scope, 5)
        assertEquals("outline ${size(4, 5)} Ltr", ref.element)
        val drawn = mutableListOf<Any?>()
        val layer = app.layer.GraphicsLayerHandle()
        // Kind 9 draws the layer onto the given canvas exactly once.
        run(NodeCoordinator(), { l: Any? -> drawn += l }.let { f -> app.graphics.DrawCanvas { f(it) } }, layer, 9)
        assertEquals(listOf<Any?>(layer), drawn)
    }

    @Test
    fun visibleRequestsResumeAndTheRestSetTheDelta() {
        val node = ScrollIntoViewNode(size(100, 100)).apply { trackingFocusedChild = true; focusedChild = RectBounds(0f, 0f, 10f, 10f) }
        val resumed = mutableListOf<String>()
        fun request(name: String, top: Float) = ScrollRequest({ RectBounds(0f, top, 10f, top + 20f) }, Continuation(EmptyCoroutineContext) { resumed += name })
        node.requestQueue.requests.b(request("below", 150f))
        node.requestQueue.requests.b(request("visible", 10f))
        val tracker = app.scroll.ScrollTracker()
        // Kind 6 resumes only the request already inside the 100-high viewport and clears focus
        // tracking. For the request below, it sets the delta to its bottom, 170, minus 100, which
        // is 70.
        run(node, tracker, app.scroll.ScrollSpec(), 6)
        assertEquals(listOf("visible"), resumed)
        assertFalse(node.trackingFocusedChild)
        assertEquals(70f, tracker.pendingDelta)
    }

    @Test
    fun managerStateIsBuiltFromTheRange() {
        val range = app.range.ValueRange(listOf(1, 2))
        val manager = app.manager.TransitionManager(app.manager.TransitionManager.Holder(app.snapshot.SnapshotValue(range)))
        val value = app.manager.ManagerValue()
        // Kind 7 builds a ManagerState bound to the manager's range and holding the StateHolder's
        // value.
        val state = run(app.runtime.StateHolder(value), manager, app.manager.ManagerConfig(), 7) as app.manager.ManagerState
        assertSame(range, state.binding.range)
        assertSame(value, state.value)
    }

    @Test
    fun lookaheadLayoutUnplacesSkippedChildren() {
        val parent = LayoutTreeNode()
        val inner = NodeCoordinator().apply { lookaheadDelegate = NodeCoordinator.Lookahead().apply { placingForAlignment = true } }
        val children = List(2) { index ->
            LayoutTreeNode().also { child ->
                child.layoutDelegate.passDelegate = PassDelegate(child.layoutDelegate, NodeCoordinator()).apply { placeOrder = index; usageByParent = 2 }
                child.nodeChain.outerCoordinator.lookaheadDelegate = NodeCoordinator.Lookahead()
                parent.children.b(child)
            }
        }
        val passes = children.map { it.layoutDelegate.passDelegate!! }
        val alignments = mutableListOf<Boolean>()
        // Runs while the children are placed: it sees both children flagged for alignment, and it
        // sets child 0's place order again.
        val placing = LayoutCoordinator {
            alignments += children.map { it.nodeChain.outerCoordinator.lookahead()!!.placingForAlignment }
            passes[0].placeOrder = 0
        }
        parent.layoutDelegate.coordinatesAccessCount = 4
        // Kind 8 places the children under the lookahead pass. Afterwards the alignment flags are
        // cleared, only child 0 stays placed, each usageByParent goes from 2 to 3, and the access
        // count is reset to 0.
        run(PassDelegate(parent.layoutDelegate, inner), placing, parent.layoutDelegate, 8)
        assertEquals(listOf(true, true), alignments)
        assertEquals(listOf(false, false), children.map { it.nodeChain.outerCoordinator.lookahead()!!.placingForAlignment })
        assertEquals(listOf(true, false), passes.map { it.placed })
        assertEquals(listOf(3, 3), passes.map { it.usageByParent })
        assertEquals(0, parent.layoutDelegate.coordinatesAccessCount)
    }

    @Test
    fun disposerLeavesTheView() {
        val view = HostView(RuntimeEnvironment.getApplication())
        val attach = androidx.fragment.app.W_2 {}
        val release = app.platform.ContainerReleaseListener {}
        view.addOnAttachStateChangeListener(attach)
        com.bumptech.glide.c_2.H(view).a += release
        // Kind 10 detaches the listeners from the view, leaving its release list empty.
        run(view, attach, release, 10)
        assertTrue(com.bumptech.glide.c_2.H(view).a.isEmpty())
    }

    @Test
    fun bringIntoViewTranslatesByTheNegatedOffset() {
        val coordinates = NodeCoordinator()
        val below = { RectBounds(0f, 150f, 10f, 170f) }
        // A rectangle at 150..170 in a 100-high node is shifted by -70 to 80..100; a null
        // rectangle gives null, and a zero size throws IllegalStateException.
        assertEquals(RectBounds(0f, 80f, 10f, 100f), DeferredAction(RelocationNode(ScrollIntoViewNode(size(100, 100))), coordinates, below).invoke())
        assertNull(DeferredAction(RelocationNode(ScrollIntoViewNode(size(100, 100))), coordinates, { null }).invoke())
        assertThrows(IllegalStateException::class.java) { DeferredAction(RelocationNode(ScrollIntoViewNode(0L)), coordinates, below).invoke() }
    }
}
