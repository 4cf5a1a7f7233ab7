// Stands in for a finished CameraX future: its result.
package camera

class OptionalFlags(@JvmField val source: ResultHolder)
