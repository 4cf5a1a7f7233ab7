// Stand-in for a payments SDK's context-bound factory (not served): holds what it is built from.
package binding

class ContextBinder(@JvmField val context: android.content.Context, @JvmField val kind: Int)
