// Stands in for the holder of a pending future.
package boxes

class FutureBox(@JvmField val future: Any?)
