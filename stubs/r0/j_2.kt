// Stand-in for an R8-renamed Compose dialog holder: Z is its dismiss request.
package r0

class j_2(@JvmField val Z: () -> Unit)
