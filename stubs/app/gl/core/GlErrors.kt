// Stand-in for the GL helper library's error check (R8-moved, not served): throws when GL reports
// an error after the named operation.
package app.gl.core

import android.opengl.GLES20

object GlErrors {
    @JvmStatic
    fun check(operation: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) throw RuntimeException("Error during $operation: glError 0x${Integer.toHexString(error)}")
    }
}
