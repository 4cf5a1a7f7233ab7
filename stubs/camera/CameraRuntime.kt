// Stand-in for CameraX's CameraX (the camera runtime, not rebuilt): its executor.
package camera

import java.util.concurrent.Executor

class CameraRuntime(@JvmField val cameraExecutor: Executor)
