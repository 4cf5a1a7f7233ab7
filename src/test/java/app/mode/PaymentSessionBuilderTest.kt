/*
 * Tests how PaymentSessionBuilder merges contact defaults, billing details and card parameters
 * into a fieldMap keyed by FieldIdentifier, and when it fills customerStats and shows the customer
 * row. The builder helper supplies fixed billing and card lambdas and varies only the customer
 * source, so each test changes one input at a time.
 */
package app.mode

import app.clock.Clock
import app.param.FieldIdentifier
import app.param.ParamSource
import app.parcel.CustomerSource
import app.repository.RepositoryFactory
import app.resolver.Function1Base
import app.session.ContactAddress
import app.session.ContactDetails
import app.session.SessionMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentSessionBuilderTest {

    private val factory = object : RepositoryFactory {}
    /**
     * The defaults set only the name "A" and the city "B".
     */
    private val defaults = ContactDetails(name = "A", address = ContactAddress(city = "B"))

    private fun metadata(customer: ContactDetails? = null) =
        SessionMetadata(defaults, customer, listOf("s"), emptyList(), false, null)

    private fun builder(customer: CustomerSource?) = PaymentSessionBuilder(
        factory, null, null, null,
        { mapOf("billing_details" to mapOf("name" to "X", "address" to mapOf("line1" to "L")), "skip" to null) },
        customer,
        { mapOf("card" to mapOf("number" to 4242)) },
        null, true, null, false, null, null,
    )

    @Test
    fun defaultsGiveTheNineKeys() {
        val session = PaymentSessionBuilder(factory, object : Function1Base {}, object : Clock {}).build(metadata(), true)
        // Nine entries come back even though the defaults fill only the name and the city.
        assertEquals(9, session.fieldMap.size)
        assertEquals("A", session.fieldMap[FieldIdentifier.Name])
        assertEquals("B", session.fieldMap[FieldIdentifier.City])
        assertNull(session.fieldMap[FieldIdentifier.Email])
        assertNull(session.customerStats)
        assertFalse(session.showCustomerRow)
        assertTrue(session.enforceCoroutineSpec)
        assertFalse(session.liveMode)
    }

    /** Extras beat the defaults on equal keys; card params are flattened and sent as extras. */
    @Test
    fun laterLayersWin() {
        val fields = builder(null).build(metadata(), false).fieldMap
        assertEquals("X", fields[FieldIdentifier.Name])
        assertEquals("L", fields[FieldIdentifier.Line1])
        assertEquals("B", fields[FieldIdentifier.City])
        // The nested card number becomes a key named "number" under "card" from the Extras source,
        // and the value 4242 is turned into the string "4242".
        assertEquals("4242", fields[FieldIdentifier("number", "card", ParamSource.Extras)])
        // The name and line1 overwrite existing keys, so only the card key is added to the nine.
        assertEquals(10, fields.size)
    }

    @Test
    fun customerRowShowsOnlyForFilledValues() {
        // An empty customer map, or a blank email, leaves the row hidden.
        assertFalse(builder { emptyMap() }.build(metadata(), false).showCustomerRow)
        assertFalse(builder { mapOf("email" to " ") }.build(metadata(), false).showCustomerRow)
        // The customer's name "C" is used in customerStats, while the city falls back to the
        // default "B".
        val session = builder { mapOf("email" to "e") }.build(metadata(ContactDetails(name = "C")), false)
        assertTrue(session.showCustomerRow)
        assertEquals("C", session.customerStats!![FieldIdentifier.Name])
        assertEquals("B", session.customerStats!![FieldIdentifier.City])
    }
}
