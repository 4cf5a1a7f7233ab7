// Stand-in for a video player plugin's player source (the player engine, not rebuilt).
package playback

interface PlayerSource
