// Stand-in for Cloud Storage's progress listener (R8-renamed): `a` runs on each snapshot.
package app.platform.channel

class p_2(@JvmField val a: (Any?) -> Any?)
