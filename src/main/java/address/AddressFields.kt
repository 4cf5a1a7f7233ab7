package address

import app.param.FieldIdentifier

/** A field of the address form, reporting its value under [identifier]. */
class AddressController(val identifier: FieldIdentifier)

/** A collector of one address value, reported under [identifier]. */
class AddressCollector(val identifier: FieldIdentifier)

/** A choice offered while typing: its [prefix] (such as a dialling code) and the [value] it stands for. */
class AutocompleteItem(val prefix: String, val value: Any?)

/** The choices offered for the typed text. */
class AutocompleteState(val items: List<AutocompleteItem>)
