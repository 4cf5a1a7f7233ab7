// Stand-in for Compose's scroll animation state (renamed): the delta still to scroll.
package app.scroll

class ScrollTracker {
    var pendingDelta = 0f
}
