/*
 * Checks that ParcelCreator, chosen by an integer kind, rebuilds each parcelable type from the
 * bytes that type writes. Every sample is written to a Parcel, marshalled to bytes, read back
 * through the creator for its kind and then written again. Equal byte arrays show that every field
 * round-trips in the same order. The bytes and fromBytes helpers obtain and recycle their own
 * Parcel on each call, so no Parcel is shared between steps. A second test feeds hand-written
 * parcels that must be rejected.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.model.country.CountryCode
import com.stripe.android.model.StripeIntent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {

    /**
     * These fixtures are reused inside several samples, so nested kinds such as 14 and 15 carry
     * non-empty children instead of defaults.
     */
    private val contact = ContactInfo("n", "e", "p", "l1", null, "c", CountryCode("US"))
    private val pair = PairParcel(KindEnum.Card, StatusEnum.Active)
    /**
     * The list holds the same pair twice, so a duplicate element must survive the round trip as
     * two entries.
     */
    private val bundle = ItemBundle("t", null, "h", "o1", "o2", "m", listOf(pair, pair))
    private val stamp = TimestampParcel("a", "b", 5L, "c")
    private val flags = FlagsParcel(listOf("x", "y"), true)
    private val entry = EntryParcel("id", true, contact, "label")

    /** Each kind reads back what its type wrote, and newArray holds that type. */
    @Test
    fun everyKindReadsWhatItsTypeWrote() {
        // Keys are the creator kinds 0 to 29, and the samples mix nulls and values so nullable
        // fields are exercised both ways.
        val samples = mapOf(
            0 to KeyParcel("k"),
            1 to FullRecord("i", "t", true, "n", null, "p", contact, "x"),
            2 to contact,
            3 to PaymentDetails("i", "card", false, null, null, "4242", 12, 2030, CardBrand.Visa, listOf("visa"), VariantEnum.Default, "f"),
            4 to ItemList(listOf(ItemList.Payload(), null)),
            5 to AddressParcel("s", "c", "z", contact, "u"),
            6 to MapPayload("v", "e", mapOf("a" to 1, null to "b")),
            7 to ExtrasMap(mapOf("k" to "v"), "url"),
            8 to SessionWrapper(SummaryParcel()),
            9 to OptionalFlags("v", false, null),
            10 to bundle,
            11 to pair,
            12 to StatusEnum.Active,
            13 to KindEnum.Card,
            14 to ConfirmParcel(true, bundle, "s", null, stamp, OptionalInfo()),
            15 to ResultParcel(bundle, "m"),
            16 to entry,
            17 to EntryList(listOf(entry)),
            18 to SetupParcel("i", "s", DetailParcel(), listOf(SetupParcel.Component(), null), true, 7, "a", null, "d", false),
            19 to WrapperParcelA(contact),
            20 to WrapperParcelB(null),
            21 to WrapperParcelC(LinkParcel()),
            22 to Marker("m"),
            23 to SelectionParcel(CountryCode("FR"), listOf("a"), "t", null),
            24 to UsageParcel(500L, "usd", StripeIntent.Usage.OffSession, ModeEnum.Payment, "d"),
            25 to UsageOnlyParcel("eur", StripeIntent.Usage.OneTime),
            26 to stamp,
            27 to flags,
            28 to SessionDetails(
                HeaderParcel(), "c", "t", StripeIntentModel(), listOf("card"), mapOf(KeyEnum.Enabled to true),
                null, OptionParcelB(), "card", "s", flags, true, IllegalStateException("x"), listOf(StripeIntentModel(), null), "sc", ExtraParcel(),
            ),
            29 to GenericParcel("a", null, "c"),
        )
        for ((kind, sample) in samples) {
            val written = bytes(sample)
            // Reading goes through the kind alone, not the sample's own CREATOR, so a kind mapped
            // to the wrong type fails the class check below.
            val read = fromBytes(written, ParcelCreator(kind))
            assertSame("kind $kind", sample.javaClass, read.javaClass)
            // Comparing the rewritten bytes instead of the objects also works for kinds without
            // value equality, such as kind 28, which holds an exception.
            assertArrayEquals("kind $kind", written, bytes(read as Parcelable))
            // newArray(2) must create an array typed to the sample's class rather than an array of
            // Any.
            assertSame("kind $kind", sample.javaClass, ParcelCreator(kind).newArray(2).javaClass.componentType)
        }
        // Read order differs from constructor order in these kinds; the fields land where they belong.
        assertEquals(samples[6], fromBytes(bytes(samples[6]!!), ParcelCreator(6)))
        // Value equality confirms that each field lands in its named property, and that the type's
        // own CREATOR agrees with the kind-based path.
        assertEquals(stamp, fromBytes(bytes(stamp), TimestampParcel.CREATOR))
        assertEquals(flags, fromBytes(bytes(flags), FlagsParcel.CREATOR))
    }

    @Test
    fun unknownEnumNameAndNegativeSizeThrow() {
        // A parcel holding only an unknown name must make enum kind 12 throw rather than fall back
        // to some constant, and the position is rewound so the creator reads from the start.
        val name = Parcel.obtain().apply { writeString("Nope"); setDataPosition(0) }
        assertThrows(IllegalArgumentException::class.java) { ParcelCreator(12).createFromParcel(name) }
        // Kind 4 reads a list size first, and a size of -1 must raise IllegalArgumentException
        // rather than be taken as an empty list.
        val size = Parcel.obtain().apply { writeInt(-1); setDataPosition(0) }
        assertThrows(IllegalArgumentException::class.java) { ParcelCreator(4).createFromParcel(size) }
    }

    private fun bytes(value: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // marshall copies the bytes out before recycle hands the Parcel back, so the returned
        // array stays valid.
        return parcel.marshall().also { parcel.recycle() }
    }

    private fun fromBytes(bytes: ByteArray, creator: Parcelable.Creator<*>): Any {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the data position at the end of the data, so it is reset to 0 before
        // the creator reads.
        parcel.setDataPosition(0)
        // A creator returning null fails here with a NullPointerException, and in that case the
        // parcel is not recycled.
        return creator.createFromParcel(parcel)!!.also { parcel.recycle() }
    }
}
