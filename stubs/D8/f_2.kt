// Stand-in for an R8-merged class whose instance serves as a lock: holds its kind and nothing else.
package D8

class f_2(@JvmField val kind: Int)
