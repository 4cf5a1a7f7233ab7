// Stand-in for Compose's Size (R8-renamed): `a` packs the width's and the height's float bits.
package d1

class f_2(@JvmField val a: Long)
