/*
 * Packs several unrelated deferred callbacks into one function object. The constructor captures
 * three untyped values and a kind code, and invoke casts those values to the types that kind
 * expects and runs that single action. The kinds cover link clicks, posting credential results
 * onto an executor, a textured GL draw, background outline computation, scroll-into-view
 * bookkeeping, transition state building, a child placement pass, layer drawing, view listener
 * teardown and relocation bounds. If the kind and the captured values do not match, nothing fails
 * until invoke runs, and then a cast throws. Kind 7 and the relocation branch return values; the
 * other kinds return Unit or the executor call's result, and some pass their results out through a
 * captured reference or tracker.
 */
package app.dispatch

import android.graphics.RectF
import android.opengl.GLES20
import android.util.Log
import android.view.View
import androidx.fragment.app.W_2
import app.buffers.Buffers
import app.collection.ObjectVector
import app.collection.VectorList
import app.credentials.ResultCallback
import app.draw.BackgroundNode
import app.geometry.RectBounds
import app.gl.core.GlErrors
import app.gl.drawable.Drawable2d
import app.gl.location.ProgramLocation
import app.gl.program.TextureProgram
import app.gl.texture.Texture
import app.graphics.DrawCanvas
import app.layer.GraphicsLayerHandle
import app.manager.ManagerConfig
import app.manager.ManagerState
import app.manager.ManagerValue
import app.manager.TransitionManager
import app.node.LayoutCoordinator
import app.node.LayoutTreeNode
import app.node.NodeCoordinator
import app.node.NodeDrawScope
import app.node.NodeLayoutDelegate
import app.node.PassDelegate
import app.pairs.RangeBinding
import app.platform.ContainerReleaseListener
import app.platform.HostView
import app.platform.UriOpener
import app.range.ValueRange
import app.relocation.RelocationNode
import app.runtime.StateHolder
import app.scroll.ScrollIntoViewNode
import app.scroll.ScrollRequest
import app.scroll.ScrollSpec
import app.scroll.ScrollTracker
import app.snapshot.SnapshotValue
import app.tasks.DispatchedRunnable
import app.text.AnnotatedRange
import app.text.ClickableLink
import app.text.LinkTarget
import app.text.UrlLink
import app.unit.PackedSize
import java.nio.FloatBuffer
import java.util.NoSuchElementException
import java.util.concurrent.Executor
import kotlin.math.max
import kotlin.math.min

/**
 * Deferred callback; [kind] selects which action [invoke] runs on the captured
 * `(target, payload, extra)` values.
 */
@Suppress("UNCHECKED_CAST")
class DeferredAction(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Relocation requests always get kind 11, which invoke handles in its else branch.
     */
    constructor(
        requester: RelocationNode,
        coordinates: NodeCoordinator,
        boundsProvider: () -> Any?,
    ) : this(requester, coordinates, boundsProvider, 11)

    /**
     * Each branch yields the value of its last expression, and any kind outside 0 to 10 falls into
     * the relocation branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val range = payload as AnnotatedRange
            val link = range.item as LinkTarget
            val uriOpener = extra as UriOpener
            target as LinkHandler

            when (link) {
                is UrlLink -> {
                    val listener = link.listener
                    // A URL link with its own listener is handled by that listener alone, and the
                    // URL is not opened.
                    if (listener != null) {
                        listener.onClick.invoke()
                    } else {
                        // An IllegalArgumentException from the opener is swallowed, so a URL the
                        // opener rejects makes the click do nothing.
                        try {
                            uriOpener.open(link.url)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                }
                is ClickableLink -> {
                    // A clickable link with no listener does nothing.
                    link.listener?.onClick?.invoke()
                }
            }
            Unit
        }
        // Wraps the callback and the captured reference in a runnable, so the callback runs
        // wherever the executor schedules it rather than inside invoke.
        1 -> (target as Executor).execute(
            DispatchedRunnable(4, payload as ResultCallback, extra as kotlin.jvm.internal.Ref.ObjectRef<Any?>),
        )

        // Logs the failure, then forwards the same exception to the callback through the executor.
        2 -> {
            val error = target as Exception
            Log.w(
                "PlayServicesImpl",
                "During clear credential sign out failed with $error",
            )

            (payload as Executor).execute(
                DispatchedRunnable(
                    5,
                    extra as ResultCallback,
                    error,
                ),
            )
        }

        // Same hand-off as kind 1, but with the extra value passed as is to a runnable of another
        // kind.
        3 -> (target as Executor).execute(
            DispatchedRunnable(10, payload as ResultCallback, extra),
        )

        // Draws one drawable with the texture program. It binds the texture, uploads the MVP
        // matrix and the optional texture transform, binds the vertex positions and rebuilds
        // texture coordinates when needed. It then issues the draw, disables the attributes and
        // unbinds the texture, checking for GL errors after each step.
        4 -> (target as TextureProgram).run {
            val op = payload as Drawable2d
            val mvp = extra as FloatArray
            (texture as Texture?)?.bindTexture()
            GLES20.glUniformMatrix4fv((mvpMatrixLocation as ProgramLocation).handle, 1, false, mvp, 0)
            GlErrors.check("glUniformMatrix4fv")
            (textureTransformLocation as ProgramLocation?)?.let { matrix ->
                GLES20.glUniformMatrix4fv(matrix.handle, 1, false, textureTransform as FloatArray, 0)
                GlErrors.check("glUniformMatrix4fv")
            }
            val position = positionLocation as ProgramLocation
            GLES20.glEnableVertexAttribArray(position.attribHandle)
            GlErrors.check("glEnableVertexAttribArray")
            val coordsPerVertex = op.coordsPerVertex
            // Stride is in bytes, four per float times the floats per vertex; for example, 2
            // coordinates per vertex give 8 bytes.
            val stride = 4 * coordsPerVertex
            GLES20.glVertexAttribPointer(position.attribHandle, 2, GLES20.GL_FLOAT, false, stride, op.vertexArray)
            GlErrors.check("glVertexAttribPointer")
            (textureCoordsLocation as ProgramLocation?)?.let { textureCoords ->
                // Texture coordinates are recomputed only when the drawable changed.
                if (!op.equals(lastDrawable) || lastDrawableVersion != 0) {
                    // Caching the drawable and zeroing the version lets the next call with the
                    // same drawable skip this whole block.
                    lastDrawable = op
                    lastDrawableVersion = 0
                    val bounds = drawableBounds as RectF
                    // Each extreme starts at the opposite end of the float range, so the first
                    // vertex read replaces all four.
                    var minX = Float.MAX_VALUE
                    var maxY = -Float.MAX_VALUE
                    var maxX = -Float.MAX_VALUE
                    var minY = Float.MAX_VALUE

                    val buffer = op.vertexArray

                    // Relative get advances the buffer position, so the rewind below is needed
                    // before the draw and before the second pass reads the same buffer. Even
                    // indices count as x and odd indices as y.
                    for (i in 0 until buffer.remaining()) {
                        val value = buffer.get()
                        if (i % 2 == 0) {
                            minX = min(minX, value)
                            maxX = max(maxX, value)
                        } else {
                            maxY = max(maxY, value)
                            minY = min(minY, value)
                        }
                    }
                    buffer.rewind()

                    // Top takes the largest y and bottom the smallest, so top minus bottom is
                    // positive. For example, vertices (-1,-1), (1,-1), (-1,1) and (1,1) give left
                    // -1, top 1, right 1 and bottom -1.
                    bounds.set(minX, maxY, maxX, minY)

                    val outWidth = bounds.right - bounds.left
                    val outHeight = bounds.top - bounds.bottom
                    // Two texture coordinates per vertex: 8 floats at 2 per vertex give 4 vertices
                    // and 8 coordinates. The buffer is replaced only when too small, then cleared
                    // and limited to exactly that count.
                    val coordCount = op.vertexArray.limit() / coordsPerVertex * 2
                    if ((textureCoordsBuffer as FloatBuffer).capacity() < coordCount) {
                        textureCoordsBuffer = Buffers.newFloatBuffer(coordCount)
                    }

                    (textureCoordsBuffer as FloatBuffer).clear()
                    (textureCoordsBuffer as FloatBuffer).limit(coordCount)

                    for (i in 0 until coordCount) {
                        val isWidth = i % 2 == 0
                        // Absolute indexing leaves the buffer position alone. Each value is scaled
                        // into 0..1 across the bounds; with the example above, x = 1 maps to (1 -
                        // (-1)) / 2 = 1 and y = -1 maps to 0.
                        val value = buffer[i]

                        val texCoord = if (isWidth) {
                            ((value - bounds.left) / outWidth) * 1.0f + 0.0f
                        } else {
                            ((value - bounds.bottom) / outHeight) * 1.0f + 0.0f
                        }

                        (textureCoordsBuffer as FloatBuffer).put(texCoord)
                    }
                }
                (textureCoordsBuffer as FloatBuffer).rewind()
                // The cached coordinates are rewound before binding whether or not they were
                // rebuilt on this call.
                GLES20.glEnableVertexAttribArray(textureCoords.attribHandle)
                GlErrors.check("glEnableVertexAttribArray")
                GLES20.glVertexAttribPointer(
                    textureCoords.attribHandle,
                    2,
                    GLES20.GL_FLOAT,
                    false,
                    stride,
                    textureCoordsBuffer as FloatBuffer
                )
                GlErrors.check("glVertexAttribPointer")
            }
            GlErrors.check("glDrawArrays start")
            // The vertex count is the float count divided by the floats per vertex, drawn as a
            // triangle strip, so 4 vertices give two triangles.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, op.vertexArray.limit() / coordsPerVertex)
            GlErrors.check("glDrawArrays end")

            // Both attributes are disabled and the texture unbound afterwards, so no attribute
            // enabled for this draw stays enabled for later draws.
            GLES20.glDisableVertexAttribArray((positionLocation as ProgramLocation).attribHandle)
            (textureCoordsLocation as ProgramLocation?)?.let { GLES20.glDisableVertexAttribArray(it.attribHandle) }
            (texture as Texture?)?.unbindTexture()
            GlErrors.check("onPostDraw end")
            Unit
        }

        // The branch returns Unit, so the outline computed for the current canvas size and layout
        // direction is handed back through the captured reference.
        5 -> {
            val backgroundNode = payload as BackgroundNode
            val drawScope = extra as NodeDrawScope
            val rects = backgroundNode.shape.outlineFor(drawScope.canvasScope.size(), drawScope.layoutDirection, drawScope)
            (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = rects
            Unit
        }

        // Resolves scroll requests that are already satisfied, stops tracking the focused child
        // once it is visible, and stores the next scroll delta in the tracker.
        6 -> {
            val controller = target as ScrollIntoViewNode
            val queue = controller.requestQueue
            // Resume the pending requests whose bounds are already visible.
            while ((queue.requests as ObjectVector).isNotEmpty()) {
                val requests = queue.requests as ObjectVector
                if (requests.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                // Requests are taken from the end of the vector. A request with null bounds counts
                // as satisfied and is resumed. The first request still outside the viewport stops
                // the loop, and it and every request before it stay pending.
                val lastIndex = requests.size - 1
                val bounds = (requests.content[lastIndex] as ScrollRequest).currentBounds.invoke() as RectBounds?
                if (bounds != null && !controller.isInViewport(bounds, controller.viewportSize)) {
                    break
                }
                (requests.removeAt(requests.size - 1) as ScrollRequest).continuation.resumeWith(Result.success(Unit))
            }
            if (controller.trackingFocusedChild) {
                val focusedBounds = controller.focusedChildBounds()
                if (focusedBounds != null && controller.isInViewport(focusedBounds, controller.viewportSize)) {
                    controller.trackingFocusedChild = false
                }
            }
            // The delta is computed after the queue has been trimmed and is written to the
            // tracker's pendingDelta.
            val result = ScrollIntoViewNode.calculateScrollDelta(controller, extra as ScrollSpec)
            (payload as ScrollTracker).pendingDelta = result
            Unit
        }

        // Builds a new ManagerState on every call from the holder's current value, the manager's
        // current range snapshot paired with that value, and the captured config; nothing is
        // cached.
        7 -> {
            val controller = target as StateHolder
            val value = controller.value as ManagerValue
            val manager = payload as TransitionManager
            val steps = manager.holder
            val index = steps.rangeState as SnapshotValue
            val list = index.value as ValueRange
            val mapped = RangeBinding(list, value)
            val selectedMap = extra as ManagerConfig

            ManagerState(manager, value, selectedMap, mapped)
        }

        // Placement pass over a node's children, made of sweeps around placeChildren. Before it,
        // each child's order is saved and reset, and its alignment-line usage is cleared. After
        // it, children left unplaced are marked not placed, and the usage flag is copied into the
        // previous flag.
        8 -> {
            val controller = target as PassDelegate
            val root = controller.layoutDelegate
            root.coordinatesAccessCount = 0

            // Reset the place orders of the children before placing them.
            val firstPassRoot = root.layoutNode
            val orderedNodes = firstPassRoot.childrenVector()
            val value = orderedNodes.size
            if (value > 0) {
                val children = orderedNodes.content
                var index = 0
                do {
                    val child = (children[index] as LayoutTreeNode).layoutDelegate.passDelegate!!

                    // Int.MAX_VALUE stands for "not placed yet"; only being placed during
                    // placeChildren gives a child a real order again. A usageByParent of 2 is
                    // switched to 3 in the same sweep.
                    child.previousPlaceOrder = child.placeOrder
                    child.placeOrder = Int.MAX_VALUE
                    if (child.usageByParent == 2) {
                        child.usageByParent = 3
                    }
                } while (++index < value)
            }
            val secondPassDelegate = controller.layoutDelegate
            val secondPassRoot = secondPassDelegate.layoutNode
            val orderedNodes1 = secondPassRoot.childrenVector()
            val value1 = orderedNodes1.size
            if (value1 > 0) {
                val children = orderedNodes1.content
                var index = 0
                do {
                    val child = (children[index] as LayoutTreeNode).layoutDelegate.passDelegate!!
                    child.alignmentLines.usedDuringParentLayout = false
                } while (++index < value1)
            }
            // If the inner coordinator has a lookahead delegate, its placingForAlignment flag is
            // copied onto every child's lookahead before placing.
            val secondPassOld = controller.innerCoordinator().lookaheadDelegate
            val parentDelegate = extra as NodeLayoutDelegate
            if (secondPassOld != null) {
                val z = secondPassOld.placingForAlignment
                val nodes = parentDelegate.layoutNode.childrenList() as VectorList
                val value2 = nodes.vector.size
                if (value2 > 0) {
                    var index1 = 0
                    do {
                        val childLookahead =
                            ((nodes.get(index1) as LayoutTreeNode).nodeChain.outerCoordinator as NodeCoordinator).lookahead()
                        childLookahead?.placingForAlignment = z
                    } while (++index1 < value2)
                }
            }
            (payload as LayoutCoordinator).measureResult().placeChildren()
            // Re-read after placement instead of reusing the earlier value; when a lookahead
            // delegate exists now, every child's flag is reset to false.
            val firstPassUseMeasured = controller.innerCoordinator().lookaheadDelegate != null
            if (firstPassUseMeasured) {
                val nodes = parentDelegate.layoutNode.childrenList() as VectorList
                val value2 = nodes.vector.size
                if (value2 > 0) {
                    var index1 = 0
                    do {
                        val childLookahead =
                            ((nodes.get(index1) as LayoutTreeNode).nodeChain.outerCoordinator as NodeCoordinator).lookahead()
                        childLookahead?.placingForAlignment = false
                    } while (++index1 < value2)
                }
            }
            val intrinsicRoot = secondPassDelegate.layoutNode
            val intrinsicNodes = intrinsicRoot.childrenVector()
            val value2 = intrinsicNodes.size
            if (value2 > 0) {
                val children = intrinsicNodes.content
                var index1 = 0
                do {
                    val child = (children[index1] as LayoutTreeNode).layoutDelegate.passDelegate!!
                    val previousPlaceOrder = child.previousPlaceOrder
                    val currentPlaceOrder = child.placeOrder
                    // For example, a child placed third last time has a previous order of 3; if
                    // placeChildren skipped it, its order stays Int.MAX_VALUE and it is marked not
                    // placed. A child that was already unplaced before has a previous order of
                    // Int.MAX_VALUE and is not marked again.
                    if (previousPlaceOrder != currentPlaceOrder && currentPlaceOrder == Int.MAX_VALUE) {
                        child.markNotPlaced()
                    }
                } while (++index1 < value2)
            }
            val remainingNodes = intrinsicRoot.childrenVector()
            val value3 = remainingNodes.size
            if (value3 > 0) {
                val remainingChildren = remainingNodes.content
                var index1 = 0
                do {
                    val child = (remainingChildren[index1] as LayoutTreeNode).layoutDelegate.passDelegate!!
                    val alignmentLines = child.alignmentLines
                    // Runs after placement, so the saved flag reflects the usage recorded during
                    // this pass.
                    alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout
                } while (++index1 < value3)
            }
            Unit
        }

        // Draws the coordinator's content onto the given canvas with the given layer handle.
        9 -> {
            (target as NodeCoordinator).drawContent(
                payload as DrawCanvas,
                extra as GraphicsLayerHandle,
            )
            Unit
        }

        // Removes the attach-state listener from the host view, and removes the release listener
        // from the collection `a` of the object returned for that view.
        10 -> {
            val hostView: View = target as HostView
            hostView.removeOnAttachStateChangeListener(
                payload as W_2,
            )
            com.bumptech.glide.c_2.H(hostView).a.remove(extra as ContainerReleaseListener)
            Unit
        }

        else -> {
            // Relocation: gets the child's bounds in the parent's space and shifts them by the
            // negated relocation offset. The result is null when no bounds are available.
            val coordinates = payload as NodeCoordinator
            val next = extra as () -> Any?
            val parent = target as RelocationNode
            val childRect = RelocationNode.localBoundsOf(parent, coordinates, next)
            var result: Any? = null
            if (childRect != null) {
                val scrollNode = parent.scrollNode
                // A packed size of 0 means width and height are both zero, which is treated as the
                // parents not having been placed yet.
                if (PackedSize.areEqual(scrollNode.viewportSize, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                val offset = scrollNode.relocationOffset(childRect, scrollNode.viewportSize)
                // Flipping both sign bits negates the two packed offset components.
                result = childRect.translate(offset xor (Long.MIN_VALUE or 0x80000000L))
            }

            result
        }
    }
}
