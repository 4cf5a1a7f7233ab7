// Stands in for the extras that come with a picked file.
package extras

class ExtrasMap(@JvmField val values: Map<String, Any?>)
