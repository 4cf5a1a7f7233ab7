// Stand-in for Media3's DefaultDrmSessionManager.MissingSchemeDataException (not served).
package drm

class MissingSchemeError : Exception()
