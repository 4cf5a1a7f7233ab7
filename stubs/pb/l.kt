// Stand-in for a payments SDK's image size pair (not served): a when enabled, b when not.
package pb

class l(@JvmField val a: Float, @JvmField val b: Float)
