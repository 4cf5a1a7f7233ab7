// Stand-in for a payments SDK's device info provider (not served): holds what it is built from.
package device

class DeviceInfoProvider(@JvmField val context: android.content.Context, @JvmField val kind: Int)
