// Stand-in for Media3's DefaultTrackSelector.Parameters (not served): the viewport; MAX_VALUE is none.
package trackselection

class SelectorParameters(
    @JvmField val viewportWidth: Int = Int.MAX_VALUE,
    @JvmField val viewportHeight: Int = Int.MAX_VALUE,
    @JvmField val viewportOrientationMayChange: Boolean = true
)
