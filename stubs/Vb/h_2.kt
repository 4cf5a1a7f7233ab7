// Stands in for an R8-renamed payments SDK view effect (not served): finish with the result a.
package Vb

class h_2(@JvmField val a: android.os.Parcelable) : j_2
