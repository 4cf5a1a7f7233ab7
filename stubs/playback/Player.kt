// Stand-in for a video player plugin's player (the player engine, not rebuilt).
package playback

interface Player
