// Stand-in for an R8-renamed type of unknown identity made around a codec: keeps it.
package aa

class a_2(@JvmField val codec: Any?)
