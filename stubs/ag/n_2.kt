// Stand-in for the R8-renamed box of kotlin.Result: what a Result-returning suspend function's frame
// hands on, the raw result in value.
package ag

class n_2(@JvmField val value: Any?)
