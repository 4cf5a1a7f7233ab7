// Stand-in for Media3's DrmSession.DrmSessionException (not served).
package drm

import java.io.IOException

/**
 * Carries only the cause in this stub, while Media3's DrmSessionException also carries an error
 * code.
 */
class DrmSessionError(cause: Throwable?) : IOException(cause)
