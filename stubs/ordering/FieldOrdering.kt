// Stand-in for the payments SDK's R8-merged selector; kind 14 gives a form spec's place: name, email, phone, the rest, address, mandate.
package ordering

import forms.AddressSpec
import forms.EmailSpec
import forms.NameSpec
import forms.PhoneSpec
import forms.SepaMandateSpec

class FieldOrdering(val kind: Int) : (Any?) -> Comparable<*> {
    override fun invoke(spec: Any?): Comparable<*> = when (spec) {
        is NameSpec -> 0
        is EmailSpec -> 1
        is PhoneSpec -> 2
        is AddressSpec -> 4
        is SepaMandateSpec -> 5
        else -> 3
    }
}
