// The GL helper library's texture under its renamed name: GlTexture.
package app.gl.texture

typealias Texture = app.render.GlTexture
