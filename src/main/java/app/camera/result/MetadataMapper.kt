package app.camera.result

import app.param.FieldIdentifier
import app.session.ContactDetails

object MetadataMapper {
    /** The customer's details as the nine field values; a detail the customer lacks comes from [defaults]. */
    fun toFieldValues(customer: ContactDetails, defaults: ContactDetails?): Map<FieldIdentifier, String?> {
        fun pick(get: (ContactDetails) -> String?) = get(customer) ?: defaults?.let(get)
        return mapOf(
            FieldIdentifier.Name to pick { it.name },
            FieldIdentifier.Email to pick { it.email },
            FieldIdentifier.Phone to pick { it.phone },
            FieldIdentifier.Line1 to pick { it.address?.line1 },
            FieldIdentifier.Line2 to pick { it.address?.line2 },
            FieldIdentifier.City to pick { it.address?.city },
            FieldIdentifier.State to pick { it.address?.state },
            FieldIdentifier.Country to pick { it.address?.country },
            FieldIdentifier.PostalCode to pick { it.address?.postalCode },
        )
    }

    /** The metadata's field values, or none without metadata. */
    fun map(metadata: ContactDetails?): Map<FieldIdentifier, String?> = metadata?.let { toFieldValues(it, null) } ?: emptyMap()
}
