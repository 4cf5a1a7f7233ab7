// Stands in for the payments SDK's passive challenge warmer result (R8-renamed, not served).
package Ba

class f_2(@JvmField val a: String) : java.io.Serializable
