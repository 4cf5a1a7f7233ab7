// Stand-in for CameraX's OpenGlRenderer.InputFormat (not served).
package gl

enum class SourceFormat { DEFAULT, YUV }
