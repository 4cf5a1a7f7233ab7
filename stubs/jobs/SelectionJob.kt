// Stand-in for an R8-renamed type of a payments SDK that is not served (a selection in progress,
// guess): active tells whether it still runs.
package jobs

class SelectionJob(@JvmField val active: Boolean)
