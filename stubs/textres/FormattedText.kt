// Stand-in for the payments SDK's R8-merged resolvable text: the format arguments; kind picks the resource.
package textres

class FormattedText(@JvmField val args: Array<Any?>, @JvmField val kind: Int)
