// Stand-in for Media3's Format (R8-renamed): n = sampleMimeType.
package e3

class n_2(@JvmField val n: String?)
