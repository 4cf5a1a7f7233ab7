// Stands in for a finished CameraX future: its result.
package camera

class DoneFuture(@JvmField val source: ResultHolder)
