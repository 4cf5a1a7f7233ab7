// The GL helper library's error check under its other name: app.gl.core.GlErrors.
package gl

typealias GlErrors = app.gl.core.GlErrors
