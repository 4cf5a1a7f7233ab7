// Stand-in for a payments SDK's image loader (not served): holds what it is built from.
package images

class ImageLoader(@JvmField val client: net.HttpClient)
