/*
 * Takes each display setting through its own setter, apart from placement.
 */
package maps

/** Receives a ground overlay's display state. */
interface OverlayStateSink {
    fun setAlpha(transparency: Float)

    fun setVisible(visible: Boolean)

    fun setDraggable(clickable: Boolean)
}
