// Stand-in for an R8-renamed type of unknown identity: a manager's state for a value, with its
// configuration and range binding.
package app.manager

class ManagerState(val manager: TransitionManager, val value: ManagerValue, val config: ManagerConfig, val binding: app.pairs.RangeBinding)
