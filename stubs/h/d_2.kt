// Stands in for an R8-renamed activity result launcher of the payments SDK's screens (not served): what it launched.
package h

class d_2 {
    val launched = ArrayList<Any?>()
}
