/*
 * Models an address element: fields that pick their values out of a shared map of raw values, a
 * country controller reached through its section and element, a field store by country, a state
 * snapshot and a view model. The view model keeps its state in a MutableStateFlow, exposes it and
 * the fields' values through StateReader lambdas that read afresh on every call, and hands the
 * choice of input mode to the function it was built with.
 */
package form

import addressinput.AddressInputMode
import formvalues.FormValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import viewstate.StateReader

typealias FieldIdentifier = app.param.FieldIdentifier

/** A form field: its identifier, and the raw values it reads its own from. */
interface FormField {
    val identifier: FieldIdentifier

    fun setRawValue(values: Map<FieldIdentifier, String?>)
}

interface FormFieldWithController : FormField {
    val controller: Any?
}

/** A controller built from a field spec. */
class SpecFieldController(val fieldSpec: Any?)

/** A text field's spec; [trailingIcon] is shown at its end. */
class TextFieldSpec {
    /**
     * Starts with no icon; the mutable flow is exposed only as StateFlow, so readers cannot set it
     * through this property.
     */
    val trailingIcon: StateFlow<TrailingIcon?> = MutableStateFlow(null)
}

/** An icon ([icon], [contentDescription] resource ids) that runs [onClick]. */
class TrailingIcon(val icon: Int, val contentDescription: Int, val isTintable: Boolean, val onClick: () -> Any?)

/** The country dropdown's value. */
class CountryController {
    var rawValue: String? = null

    fun onRawValueChange(value: String) {
        // Stored as given, with no check.
        rawValue = value
    }
}

class CountrySection(val countryController: CountryController)

class CountryElement(val controller: CountrySection)

/** The address fields for each country, and all of them. */
class AddressFieldStore(val fieldsByCountry: Map<String, List<FormField>>, val allFields: List<FormField>)

/** The country element and the address fields. */
class AddressFieldSet(val countryElement: CountryElement, val fieldStore: AddressFieldStore)

class AddressElementState(
    val identifier: FieldIdentifier,
    val rawValues: Map<FieldIdentifier, String?>,
    val inputMode: AddressInputMode?,
    val fieldType: Any?,
    val fieldSet: AddressFieldSet,
    val extraValues: Map<FieldIdentifier, String?>,
    val isEnabled: Boolean,
    val isEditable: Boolean,
) {
    /**
     * Both read through fieldSet on each access rather than keeping copies.
     */
    val countryElement get() = fieldSet.countryElement
    val fieldStore get() = fieldSet.fieldStore
}

/** A change to the address; [rawValues] replace the current values when given. */
sealed class AddressEvent(val rawValues: Map<FieldIdentifier, String?>?)

class AddressEventDefault(rawValues: Map<FieldIdentifier, String?>?) : AddressEvent(rawValues)

/** A change the user made. */
class AddressChangedEvent(rawValues: Map<FieldIdentifier, String?>?) : AddressEvent(rawValues)

class AddressOptions(val isEnabled: Boolean)

/**
 * The address element: [fieldValues] reads the fields' current values; [inputModes] picks the
 * input mode for values and the changed flag.
 */
class AddressElementViewModel(
    val identifier: FieldIdentifier,
    val fieldType: Any?,
    val fieldSet: AddressFieldSet,
    val extraValues: Map<FieldIdentifier, String?>,
    val options: AddressOptions,
    val isEditable: Boolean,
    initial: AddressElementState,
    fieldValues: () -> Iterable<Pair<FieldIdentifier, FormValue>>,
    private val inputModes: (Map<FieldIdentifier, String?>, Boolean) -> AddressInputMode?,
) {
    /**
     * Starts false; computeInputMode does not read it, since its caller passes the changed flag.
     */
    var hasChanged = false
    val mutableState = MutableStateFlow(initial)
    /**
     * Reads mutableState.value on each call, so it sees the latest state, not the initial one.
     */
    val stateFlow = StateReader { mutableState.value }
    /**
     * Calls fieldValues on every read, so nothing is cached.
     */
    val fieldValuesFlow = StateReader(fieldValues)
    val countryController get() = fieldSet.countryElement.controller.countryController

    /**
     * Returns whatever inputModes gives, including null.
     */
    fun computeInputMode(values: Map<FieldIdentifier, String?>, changed: Boolean): AddressInputMode? = inputModes(values, changed)
}
