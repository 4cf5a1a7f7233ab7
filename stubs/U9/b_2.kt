// Stand-in for the transcoder's TrackStatus (R8-renamed), in its order.
package U9

enum class b_2 { ABSENT, REMOVING, PASS_THROUGH, COMPRESSING }
