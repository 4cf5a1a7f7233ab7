/*
 * Tests Country and CountryCode in two ways: JSON through kotlinx.serialization with their own
 * serializers, reached through toReal, and Parcel round trips through their CREATORs. It also
 * tests CountryCreator, whose kind number decides which type it reads from a parcel. The helpers
 * bytes and fromBytes go through a raw byte array, so the bytes written by a sample can be
 * compared with the bytes written again by what was read back. Robolectric supplies Parcel.
 */
package app.model.country

import Lg.toReal
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryTest {

    private val us = Country(CountryCode("US"), "United States")

    @Test
    fun countryJsonRoundTrip() {
        val json = Json.encodeToString(CountrySerializer.toReal(), us)
        // The code comes first and is a nested object with a "value" field. The name follows.
        assertEquals("""{"code":{"value":"US"},"name":"United States"}""", json)
        // Decoding accepts the keys in either order.
        assertEquals(us, Json.decodeFromString(CountrySerializer.toReal(), """{"name":"United States","code":{"value":"US"}}"""))
        assertEquals("""{"value":"DE"}""", Json.encodeToString(CountryCodeSerializer.toReal(), CountryCode("DE")))
    }

    @Test
    fun missingFieldsNameTheSerialName() {
        val noName = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(CountrySerializer.toReal(), """{"code":{"value":"US"}}""")
        }
        // The message names the missing field by its serial name, and also the class's serial
        // name.
        assertTrue(noName.message!!.contains("'name'"))
        assertTrue(noName.message!!.contains("com.stripe.android.core.model.Country'"))
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(CountryCodeSerializer.toReal(), "{}") }
    }

    @Test
    fun createUpperCasesWithTheRootLocale() {
        assertEquals(CountryCode("US"), CountryCodeCompanion.create("us"))
        // The companion's serializer() returns the CountryCodeSerializer object itself.
        assertSame(CountryCodeSerializer, CountryCodeCompanion().serializer())
    }

    @Test
    fun countryAndCodeParcelRoundTrip() {
        assertEquals(us, roundTrip(us, Country.CREATOR))
        assertEquals(CountryCode("FR"), roundTrip(CountryCode("FR"), CountryCode.CREATOR))
    }

    /** Each kind reads back exactly what its type wrote, in the same order. */
    @Test
    fun everyCreatorKindReadsWhatItsTypeWrote() {
        val samples = mapOf(
            2 to Qc.c_2(Jc.J2_2(), null, Jc.H1_2()),
            3 to Rd.i_2.a,
            5 to Rd.k_2(IllegalStateException("boom")),
            6 to Rd.m(rd.k1_2(), "a", "b", "c", "d", "e"),
            7 to Sc.c_2(rd.D0_2(), Jc.Z1_2()),
            10 to Sc.g_2(RuntimeException("x")),
            11 to T3.a_2(7, "name"),
            13 to Ua.a_2(Ua.c_2(), Ua.c_2()),
            14 to Ua.b_2(3, listOf(Jc.H1_2(), null), listOf("s", 4, null)),
            15 to Ua.d_2("n", listOf(1L, "two")),
            16 to Uc.a_2("id", null),
            19 to Va.a_2("x", "y"),
            20 to Vb.F_2("f"),
            21 to Vb.G_2("a", "b", "c"),
            23 to Vb.I_2("i"),
            25 to Vc.b_2(rd.J0.SECOND, null, "usd", "m", 500L, null, rd.t0_2(), va.b_2()),
            26 to Vc.c_2(Vc.b_2(null, "c", "eur", null, null, "l", rd.t0_2(), null), Jc.H1_2()),
            29 to Wb.a_2(Eb.h_2()),
        )
        // For each kind, the sample is written, read back with the creator, and written again.
        // Equal bytes show that reading consumes the fields in the order they were written.
        for ((kind, sample) in samples) {
            val written = bytes(sample)
            val read = fromBytes(written, CountryCreator(kind))!!
            assertSame("kind $kind", sample.javaClass, read.javaClass)
            assertArrayEquals("kind $kind", written, bytes(read as Parcelable))
        }
        // newArray returns an array of the requested size.
        assertEquals(3, CountryCreator(0).newArray(3).size)
    }

    @Test
    fun singletonKindsSkipOneInt() {
        val parcel = Parcel.obtain()
        parcel.writeInt(1)
        parcel.writeString("x")
        parcel.setDataPosition(0)
        // Kind 3 consumes one int and returns the singleton, so the following string is still in
        // place to read.
        assertSame(Rd.i_2.a, CountryCreator(3).createFromParcel(parcel))
        assertEquals("x", parcel.readString())
        parcel.recycle()
    }

    private fun bytes(value: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // marshall copies the bytes out before the parcel is recycled.
        return parcel.marshall().also { parcel.recycle() }
    }

    private fun fromBytes(bytes: ByteArray, creator: Parcelable.Creator<*>): Any? {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the position at the end, so it has to be reset before reading.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    /**
     * fromBytes returns Any?, so the result is cast to the creator's type.
     */
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T =
        @Suppress("UNCHECKED_CAST") (fromBytes(bytes(value), creator) as T)
}
