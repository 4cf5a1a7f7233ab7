// Stand-in for a video player plugin's options (not served).
package mediasource

class MediaOptions(@JvmField val mixWithOthers: Boolean)
