// Stand-in for CameraX's StreamSharing (not served): its sharing node, null until the pipeline is built.
package sharing

class StreamSharingUseCase(@JvmField val sharingNode: Node?) {
    class Node(@JvmField val processor: Any?)
}
