// Stands in for an R8-renamed payments SDK merged click lambda (not served; its cases' bodies are not in the code): owner and case.
package Ta

data class N_2(@JvmField val a: Any?, @JvmField val b: Int)
