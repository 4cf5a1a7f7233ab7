// Stand-in for Media3's KeysExpiredException (not served).
package drm

class KeysExpiredError : Exception()
