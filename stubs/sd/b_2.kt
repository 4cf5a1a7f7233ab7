// Stands in for the payments SDK's AddressDetails (R8-renamed): name, address b, phone, checkbox.
package sd

data class b_2(@JvmField val a: String?, @JvmField val b: rd.f0_2?, @JvmField val c: String?, @JvmField val d: Boolean?)
