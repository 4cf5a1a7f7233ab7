// Stand-in for an R8-renamed type of unknown identity: a manager whose holder keeps the range state.
package app.manager

class TransitionManager(val holder: Holder) {
    class Holder(val rangeState: Any?)
}
