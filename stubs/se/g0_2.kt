// Stands in for the payments SDK's IdentifierSpec (R8-renamed): the address form's field keys.
package se

import app.param.FieldIdentifier

object g0_2 {
    @JvmField val e = FieldIdentifier.Name
    @JvmField val V = FieldIdentifier.City
    @JvmField val a0 = FieldIdentifier.Country
    @JvmField val T = FieldIdentifier.Line1
    @JvmField val U = FieldIdentifier.Line2
    @JvmField val X = FieldIdentifier.PostalCode
    @JvmField val Z = FieldIdentifier.State
    @JvmField val S = FieldIdentifier.Phone
}
