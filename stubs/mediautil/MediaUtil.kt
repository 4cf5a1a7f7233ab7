// Stand-in for Media3's Util (not served): the helpers the analytics code calls.
package mediautil

import android.media.MediaDrm
import android.os.Build

object MediaUtil {
    @JvmField
    val SDK_INT = Build.VERSION.SDK_INT

    @JvmStatic
    fun ceilDivide(numerator: Int, denominator: Int): Int = (numerator + denominator - 1) / denominator

    /** The number at the end of a platform diagnostic string ("..._neg_2" is -2), else 0. */
    @JvmStatic
    fun parseDiagnosticErrorCode(diagnosticsInfo: String?): Int {
        val match = Regex("_(neg_|)(\\d+)$").find(diagnosticsInfo ?: return 0) ?: return 0
        // Digits too many for an Int throw here, while Media3 catches the parse failure and
        // returns 0.
        val code = match.groupValues[2].toInt()
        return if (match.groupValues[1].isEmpty()) code else -code
    }

    /** The playback error code (6000s) for a MediaDrm error code. */
    @JvmStatic
    fun mapDrmErrorCode(code: Int): Int = when (code) {
        MediaDrm.ErrorCodes.ERROR_PROVISIONING_CONFIG, MediaDrm.ErrorCodes.ERROR_PROVISIONING_PARSE,
        MediaDrm.ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED, MediaDrm.ErrorCodes.ERROR_PROVISIONING_CERTIFICATE,
        MediaDrm.ErrorCodes.ERROR_PROVISIONING_RETRY -> 6002
        MediaDrm.ErrorCodes.ERROR_LICENSE_PARSE, MediaDrm.ErrorCodes.ERROR_LICENSE_RELEASE,
        MediaDrm.ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED, MediaDrm.ErrorCodes.ERROR_LICENSE_RESTORE,
        MediaDrm.ErrorCodes.ERROR_LICENSE_STATE, MediaDrm.ErrorCodes.ERROR_CERTIFICATE_MALFORMED -> 6004
        MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY, MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION,
        MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_SECURITY, MediaDrm.ErrorCodes.ERROR_KEY_EXPIRED,
        MediaDrm.ErrorCodes.ERROR_KEY_NOT_LOADED -> 6005
        MediaDrm.ErrorCodes.ERROR_INIT_DATA, MediaDrm.ErrorCodes.ERROR_FRAME_TOO_LARGE -> 6003
        else -> 6006
    }
}
