package addressui

import app.sdk.SdkContent
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

/**
 * The address element's screen [kind] in [activity] (0: address input, 1: autocomplete), as a
 * composable block taking the back-stack entry. The screens' own composables are not among these
 * files: it shows what it is given (app.sdk.SdkContent).
 */
class AddressScreenContent(val activity: AddressElementActivity, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(entry: Any?, composer: Any?, changed: Any?): Any? =
        SdkContent.show(composer as L0.p_2, "AddressScreenContent.$kind", activity, entry)
}
