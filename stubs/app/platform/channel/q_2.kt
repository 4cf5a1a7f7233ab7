// Stand-in for Cloud Storage's paused listener (R8-renamed): `a` runs on each snapshot.
package app.platform.channel

class q_2(@JvmField val a: (Any?) -> Any?)
