// Stand-in for the payments SDK's intent label lookup (not served).
package formatting

import app.parcel.IntentDetails

object IntentLabels {
    @JvmStatic
    fun labelFor(details: IntentDetails): String = details.label
}
