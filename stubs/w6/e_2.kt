// Stands in for an R8-renamed payments SDK helper (not served): Z is the form code of a payment selection.
package w6

object e_2 {
    @JvmStatic
    fun Z(selection: Ad.C_2): String? = (selection as? Ad.A_2)?.b?.e?.code
}
