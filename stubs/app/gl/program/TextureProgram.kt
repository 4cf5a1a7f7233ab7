// Stand-in for the GL helper library's GlTextureProgram (renamed; a renderer, so a holder of its
// state): its texture, locations, transform, last drawable and texture coordinates.
package app.gl.program

import android.graphics.RectF
import app.gl.drawable.Drawable2d
import app.gl.location.ProgramLocation
import app.gl.texture.Texture
import java.nio.FloatBuffer

class TextureProgram(
    var texture: Texture?,
    var mvpMatrixLocation: ProgramLocation,
    var positionLocation: ProgramLocation,
    var textureCoordsLocation: ProgramLocation?,
    var textureTransformLocation: ProgramLocation?,
) {
    var textureTransform = FloatArray(16).also { android.opengl.Matrix.setIdentityM(it, 0) }
    var lastDrawable: Drawable2d? = null
    var lastDrawableVersion = -1
    val drawableBounds = RectF()
    var textureCoordsBuffer: FloatBuffer = app.buffers.Buffers.newFloatBuffer(8)
}
