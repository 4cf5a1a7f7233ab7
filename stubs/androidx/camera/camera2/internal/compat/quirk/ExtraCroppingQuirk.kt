// Stand-in for CameraX's ExtraCroppingQuirk (CameraX is not served; a device quirk, so plain).
package androidx.camera.camera2.internal.compat.quirk

class ExtraCroppingQuirk
