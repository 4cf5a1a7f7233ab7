// Stands in for the payments SDK's FormFieldEntry (R8-renamed): a field's value a and completeness b.
package xe

class a_2(@JvmField val a: String?, @JvmField val b: Boolean)
