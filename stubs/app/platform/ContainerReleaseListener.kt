// Stand-in for androidx.customview's PoolingContainerListener (renamed): told when its container
// releases the view.
package app.platform

fun interface ContainerReleaseListener {
    fun onRelease()
}
