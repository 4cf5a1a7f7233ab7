// Stands in for CameraX's CameraCaptureSessionCompat capture callback wrapper: runs each callback on the executor.
package capture

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import java.util.concurrent.Executor

/**
 * Unlike CameraX's wrapper, onCaptureProgressed and onCaptureBufferLost are not forwarded here:
 * they fall to CaptureCallback's empty defaults, so the wrapped callback never sees them.
 */
class CaptureCallbackWrapper(val executor: Executor, val callback: CameraCaptureSession.CaptureCallback) : CameraCaptureSession.CaptureCallback() {
    override fun onCaptureStarted(session: CameraCaptureSession, request: CaptureRequest, timestamp: Long, frameNumber: Long) =
        executor.execute { callback.onCaptureStarted(session, request, timestamp, frameNumber) }

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) =
        executor.execute { callback.onCaptureCompleted(session, request, result) }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) =
        executor.execute { callback.onCaptureFailed(session, request, failure) }

    override fun onCaptureSequenceCompleted(session: CameraCaptureSession, sequenceId: Int, frameNumber: Long) =
        executor.execute { callback.onCaptureSequenceCompleted(session, sequenceId, frameNumber) }

    override fun onCaptureSequenceAborted(session: CameraCaptureSession, sequenceId: Int) =
        executor.execute { callback.onCaptureSequenceAborted(session, sequenceId) }
}
