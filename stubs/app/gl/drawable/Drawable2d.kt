// Stand-in for the GL helper library's Gl2dDrawable (renamed): vertices, coordsPerVertex floats each.
package app.gl.drawable

import java.nio.FloatBuffer

open class Drawable2d(val vertexArray: FloatBuffer, val coordsPerVertex: Int = 2)
