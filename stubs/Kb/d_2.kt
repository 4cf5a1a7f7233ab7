// Stands in for an R8-renamed payments SDK view effect (not served): finish with the result a.
package Kb

class d_2(@JvmField val a: android.os.Parcelable) : g_2
