// Stand-in for CameraX's DeviceQuirks (renamed; a device, so plain): the quirks that apply to this
// device, by class; none apply until one is put in.
package quirks

import java.util.concurrent.ConcurrentHashMap

object DeviceQuirks {
    @JvmField val quirks: MutableMap<Class<*>, Any> = ConcurrentHashMap()
}
