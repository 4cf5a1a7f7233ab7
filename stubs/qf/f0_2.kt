// Stand-in for an R8-renamed type of unknown identity made with a kind; it only keeps it.
package qf

class f0_2(@JvmField val kind: Int)
