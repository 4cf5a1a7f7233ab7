// Stand-in for CameraX's SessionConfig (renamed): its use cases and required features.
package camerause

class SessionSpec(val useCases: List<Any?>, val requiredFeatures: Set<features.Feature>)
