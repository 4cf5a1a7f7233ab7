// Stand-in for an R8-merged holder class: the object it holds.
package holders

class Holder(@JvmField val target: Any?)
