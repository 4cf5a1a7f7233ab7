// Stand-in for CameraX's Quirks (not served): the device's quirks, looked up by class.
package cameraimpl

class Quirks(private val quirks: List<Any>) {
    fun get(quirkClass: Class<*>): Any? = quirks.firstOrNull { quirkClass.isInstance(it) }
}
