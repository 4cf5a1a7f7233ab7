// Stand-in for CameraX's Config (renamed): visits its options (the matcher says whether to go on)
// and gives an option's value.
package cameracore

interface OptionSource {
    fun visitOptions(matcher: (Any) -> Boolean)

    fun retrieve(option: Any): Any?
}
