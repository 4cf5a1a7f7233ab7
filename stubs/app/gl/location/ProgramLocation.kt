// Stand-in for the GL helper library's GlProgramLocation (renamed): a uniform's or attribute's
// location in a program.
package app.gl.location

class ProgramLocation(val handle: Int) {
    val attribHandle: Int get() = handle
}
