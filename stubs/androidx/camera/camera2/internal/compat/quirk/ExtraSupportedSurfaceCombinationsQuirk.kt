// Stand-in for CameraX's ExtraSupportedSurfaceCombinationsQuirk (CameraX is not served; a device
// quirk, so plain).
package androidx.camera.camera2.internal.compat.quirk

class ExtraSupportedSurfaceCombinationsQuirk
