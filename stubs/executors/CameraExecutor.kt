// Stands in for CameraX's camera executor: an Executor.
package executors

import java.util.concurrent.Executor

fun interface CameraExecutor : Executor
