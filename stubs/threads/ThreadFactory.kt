// Stand-in for an R8-merged payments SDK thread factory (not served): holds what it is built from.
package threads

class ThreadFactory(@JvmField val kind: Int)
