// Stands in for the R8-merged kotlin NoWhenBranchMatchedException, also built with an HTTP response.
package A7

open class v_2(@JvmField val response: Any? = null) : RuntimeException()
