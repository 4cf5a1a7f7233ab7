/*
 * Checks the JSON form of AddressSpec under kotlinx.serialization: encoding leaves out a null
 * extras field, decoding accepts keys in any order, a list decodes through the group serializer,
 * and companions return shared serializer instances.
 */
package app.address

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class AddressSpecTest {

    @Test
    fun jsonRoundTrip() {
        val spec = AddressSpec(AddressFieldType.CITY, true, null)
        val json = Json.encodeToString(AddressSpecSerializer.INSTANCE, spec)
        // With extras null the field is absent from the output.
        assertEquals("""{"type":"CITY","required":true}""", json)

        val back = Json.decodeFromString(AddressSpec.Companion.serializer(), """{"extras":{},"required":false,"type":"LINE2"}""") as AddressSpec
        assertEquals(AddressFieldType.LINE2, back.type)
        assertEquals(false, back.required)
        assertNotNull(back.extras)

        val group = Json.decodeFromString(GroupSerializerCompanion().serializer(), "[$json]") as List<*>
        assertEquals(AddressFieldType.CITY, (group.single() as AddressSpec).type)
    }

    @Test
    fun maskConstructorKeepsOnlySeenFields() {
        val extras = AddressExtras()
        // The first argument is the mask of fields seen: 3 lacks the bit that keeps extras, so
        // extras falls back to null, while 5 lacks a required field's bit and throws.
        assertSame(extras, AddressSpec(7, AddressFieldType.CITY, true, extras).extras)
        assertNull(AddressSpec(3, AddressFieldType.CITY, true, extras).extras)
        assertThrows(MissingFieldException::class.java) { AddressSpec(5, AddressFieldType.CITY, true, extras) }
        // JSON without "required" fails the same way, so that field has no default.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(AddressSpecSerializer.INSTANCE, """{"type":"CITY"}""") }
    }

    @Test
    fun companionsShareOneSerializer() {
        assertSame(AddressSpecSerializer.INSTANCE, AddressSpec.Companion.serializer())
        assertSame(AddressFieldTypeCompanion().serializer(), AddressFieldType.Companion.serializer())
        assertSame(AddressSerializersCompanion().serializer(), AddressSerializers.Companion.serializer())
        // AddressSerializers encodes as an empty JSON object.
        assertEquals("{}", Json.encodeToString(AddressSerializers.Companion.serializer(), AddressSerializers.INSTANCE))
    }
}
