// Stand-in for CameraX's QuirkSettings (not served): the default and the forced quirk classes.
package androidx.camera.core.impl

class QuirkSettings(val isEnabledWhenDeviceHasQuirk: Boolean, val forceEnabledQuirks: Set<Class<*>>, val forceDisabledQuirks: Set<Class<*>>)
