// Stand-in for CameraX's Quirk (not served).
package androidx.camera.core.impl

interface Quirk
