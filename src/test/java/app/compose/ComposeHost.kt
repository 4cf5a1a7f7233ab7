/*
 * Hosts composable content for the tests in a Robolectric ComponentActivity and reads it back
 * through the semantics tree and the layout nodes' modifiers. The constructor pauses the
 * choreographer, restarts the UI dispatchers, enables inspector info, sets the content and idles
 * the looper, and only then locates the view root, which exists once content is set. Tests then
 * read nodes, texts and icons, tap, or call idle after a state write. The top-level helpers find a
 * node's painter or colour filter among its inspectable modifier values, and draw the painter to
 * recover the resource behind it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Composes content in an activity and reads it back through the semantics tree (density 1). */
class ComposeHost(content: @Composable () -> Unit) {
    /**
     * setup drives the activity to its resumed state before any content is set.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val root: ViewRootForTest

    init {
        // Frames come as the clock advances, so an endless animation (a progress indicator) can't
        // keep the looper busy.
        ShadowChoreographer.setPaused(true)
        // This must run before setContent so that this host's first composition can be dispatched.
        resumeUiDispatchers()
        // Modifiers expose inspectable elements only while this is on, and paint() needs them to
        // find "painter" and "colorFilter".
        isDebugInspectorInfoEnabled = true
        activity.setContent(content = content)
        idle()
        // The lookup must follow idle: the view root is the child of the ComposeView that
        // setContent placed in the content frame.
        root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
    }

    /**
     * Runs each UI dispatcher's frame callback once: a test that ended with a dispatch or frame
     * pending (a state write with no frame after it) leaves the dispatcher waiting for a message the
     * looper reset dropped, and later hosts would never recompose or run their effects. A callback
     * with nothing pending does nothing.
     */
    private fun resumeUiDispatchers() {
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
        for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            // The interceptor element of each context is the AndroidUiDispatcher whose callback
            // field is read.
            val frame = callback.get(context[ContinuationInterceptor]) as Choreographer.FrameCallback
            // The callback is posted rather than called, so it runs on the main looper during the
            // next idle.
            Handler(Looper.getMainLooper()).post { frame.doFrame(System.nanoTime()) }
        }
    }

    /**
     * Advancing the clock by 50 ms runs posted work and the frames that the paused choreographer
     * releases as time passes.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Passing false asks for the unmerged tree, so children keep their own nodes.
     */
    val nodes: List<SemanticsNode> get() = root.semanticsOwner.getAllSemanticsNodes(false)

    /**
     * This throws unless exactly one node carries the tag.
     */
    fun node(tag: String) = nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** The layout nodes that draw an icon (a painter), in order. */
    val icons: List<LayoutInfo> get() = (root.semanticsOwner.rootSemanticsNode.layoutInfo as LayoutNode).descendants().filter { it.paint("painter") != null }

    /**
     * The walk is depth-first, with each parent listed before its children.
     */
    private fun LayoutNode.descendants(): List<LayoutNode> = children.flatMap { listOf(it) + it.descendants() }

    fun texts() = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** A tap at (x, y), as touch events on the compose view. */
    fun tap(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one timestamp.
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()
    }
}

/**
 * Returns null when no modifier exposes an element of that name.
 */
private fun LayoutInfo.paint(name: String) = getModifierInfo().firstNotNullOfOrNull { info ->
    (info.modifier as? InspectableValue)?.inspectableElements?.firstOrNull { it.name == name }?.value
}

/** The resource id of the bitmap that the node's painter draws (Robolectric keeps it). */
fun LayoutInfo.iconResource(): Int {
    val painter = paint("painter") as Painter
    val images = mutableListOf<ImageBitmap>()
    // This delegating canvas records every image drawn instead of passing it on.
    val canvas = object : Canvas by Canvas(android.graphics.Canvas()) {
        override fun drawImageRect(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize, paint: Paint) {
            images += image
        }
    }
    CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, canvas, painter.intrinsicSize) { with(painter) { draw(size) } }
    // single() requires that the painter drew exactly one image.
    return shadowOf(images.single().asAndroidBitmap()).createdFromResId
}

/** The colour the node's icon is tinted with. */
fun LayoutInfo.iconTint() = (paint("colorFilter") as BlendModeColorFilter).color
