// Stand-in for CameraX's MutableTagBundle (not served).
package cameraimpl

class TagBundle {
    @JvmField
    val tags = HashMap<String, Any?>()
}
