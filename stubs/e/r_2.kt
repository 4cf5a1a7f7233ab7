// Stands in for an R8-renamed activity result launcher (androidx.activity): keeps what it launched.
package e

class r_2 {
    val launched = ArrayList<Any?>()

    fun a(input: Any?) {
        launched.add(input)
    }
}
