// Stand-in for a payments SDK's graph input (not served): a plain type.
package params

open class Parameters
