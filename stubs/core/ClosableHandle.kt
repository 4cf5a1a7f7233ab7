// Stand-in for a closeable handle (the camera device, not rebuilt).
package core

interface ClosableHandle {
    fun close()
}
