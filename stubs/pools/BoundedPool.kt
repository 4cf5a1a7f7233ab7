// Stand-in for a bounded pool of unknown origin: its size.
package pools

class BoundedPool(@JvmField val size: Int)
