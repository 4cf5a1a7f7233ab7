// Stands in for Media3's Consumer.
package util

fun interface ResultConsumer {
    fun accept(value: Any?)
}
