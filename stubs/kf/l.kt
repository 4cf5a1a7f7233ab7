// Stands in for Flutter's TextInputChannel.Configuration: its autofill (j) and the fields of its group (l).
package kf

class l(@JvmField val j: Autofill?, @JvmField val l: Array<l>?) {
    /** Autofill data: the unique id (a_3) and the edit state (c). */
    class Autofill(@JvmField val a_3: Any?, @JvmField val c: Any?)
}
