// Stands in for React Native's Promise: keeps the value it is resolved with.
package bridge

open class ResultPromise {
    var value: Any? = null
    var resolved = false

    fun resolve(value: Any?) {
        check(!resolved) { "Promise already resolved" }
        this.value = value
        resolved = true
    }
}
