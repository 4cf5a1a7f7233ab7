// Stand-in for Media3's Consumer (not served).
package mediautil

interface ValueConsumer {
    fun accept(value: Any?)
}
