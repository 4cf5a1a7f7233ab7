package app.camera.result

import android.widget.TextView
import androidx.lifecycle.ViewModel
import app.session.ContactDetails
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

/** The address screen's state: the checkbox and the customer's details the form starts from. */
class AddressViewModel(val metadata: ContactDetails?) : ViewModel() {
    val checked = MutableStateFlow(false)

    fun onCheckedChanged(checked: Boolean) {
        this.checked.value = checked
    }
}

/** The address input and the suggestion picked for it. */
class AddressViewState(val input: TextView, val selection: AtomicReference<Any?>)
