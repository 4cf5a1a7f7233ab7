/*
 * Rebuilds many parcelable model objects from a Parcel, and the integer kind given to each creator
 * instance chooses which type is read. createFromParcel reads fields strictly in sequence, so each
 * branch must consume values in the same order and with the same encodings the writer used.
 * Nullable objects are prefixed by an int flag where 0 means null, booleans are ints where any
 * nonzero value is true, enums travel as their names, and maps and lists as a size followed by
 * entries. Several branches hand off to other CREATOR objects, which read their own fields from
 * the current parcel position, and newArray uses the same kind numbers to pick the element type.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.model.country.ParcelableValue
import com.stripe.android.model.StripeIntent

/**
 * kind is fixed at construction and selects one branch in both methods; a value outside 0 to 28,
 * including a negative one, falls through to the GenericParcel branches.
 */
internal class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Kotlin evaluates constructor arguments left to right, so the order of reads in each branch
     * is the wire order; reordering the arguments changes which values each field receives.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {

        0 -> KeyParcel(parcel.readString())

        // The first int after two strings is a boolean, so 2 reads as true; the later int before
        // ContactInfo is only a presence flag, and when it is 0 no ContactInfo data is consumed.
        1 -> FullRecord(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ContactInfo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
        )

        // The nested ParcelableValue is read with this class's loader, and a null written value
        // comes back as null.
        2 -> ContactInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<ParcelableValue>(
                ContactInfo::class.java.classLoader,
            ),
        )

        // CardBrand and VariantEnum are restored with valueOf on a name, so a null string fails
        // the !! and an unknown name throws IllegalArgumentException.
        3 -> PaymentDetails(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else ContactInfo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            CardBrand.valueOf(parcel.readString()!!),
            parcel.createStringArrayList(),
            VariantEnum.valueOf(parcel.readString()!!),
            parcel.readString(),
        )

        4 -> {
            // The count comes first; readParcelable can return null for an entry, so the list
            // element type is nullable.
            val size = parcel.readInt()
            val list = ArrayList<ItemList.Payload?>(size)
            for (i in 0 until size) {
                list.add(
                    parcel.readParcelable<ItemList.Payload>(
                        ItemList::class.java.classLoader,
                    ),
                )
            }
            ItemList(list)
        }

        // Named arguments are still evaluated in the order they appear here, which is the read
        // order.
        5 -> AddressParcel(
            street = parcel.readString(),
            city = parcel.readString(),
            code = parcel.readString(),
            contact = if (parcel.readInt() == 0) null else ContactInfo.CREATOR.createFromParcel(parcel),
            unit = parcel.readString(),
        )

        6 -> {
            val value = parcel.readString()
            // The flag separates an absent map (flag 0, giving null) from an empty one (nonzero
            // flag, then size 0).
            val map = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were read; a repeated key
                // overwrites the earlier value, leaving the map smaller than size.
                val m = LinkedHashMap<String?, Any?>(size)
                for (i in 0 until size) {
                    m[parcel.readString()] =
                        parcel.readValue(MapPayload::class.java.classLoader)
                }
                m
            }
            val extra = parcel.readString()
            MapPayload(value, extra, map)
        }

        // Unlike kind 6 there is no presence flag, so this map is never null and the url follows
        // the entries.
        7 -> {
            val size = parcel.readInt()
            val m = LinkedHashMap<String?, Any?>(size)
            for (i in 0 until size) {
                m[parcel.readString()] =
                    parcel.readValue(ExtrasMap::class.java.classLoader)
            }
            val url = parcel.readString()
            ExtrasMap(m, url)
        }

        8 -> SessionWrapper(SummaryParcel.CREATOR.createFromParcel(parcel))

        // The second argument is a nullable boolean encoded as two ints, a presence flag and then
        // the value, so 1 then 0 gives false and a lone 0 gives null.
        9 -> OptionalFlags(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val m = LinkedHashMap<String?, Any?>(size)
                for (i in 0 until size) {
                    m[parcel.readString()] =
                        parcel.readValue(OptionalFlags::class.java.classLoader)
                }
                m
            },
        )

        10 -> {
            val token = parcel.readString()
            val scheme = parcel.readString()
            val hash = parcel.readString()
            val optional1 = parcel.readString()
            val optional2 = parcel.readString()
            val methodId = parcel.readString()
            val size = parcel.readInt()
            val items = ArrayList<PairParcel>(size)
            // Each element is read by PairParcel's creator, which in turn reads a KindEnum and
            // then a StatusEnum.
            repeat(size) { items.add(PairParcel.CREATOR.createFromParcel(parcel)) }
            ItemBundle(token, scheme, hash, optional1, optional2, methodId, items)
        }

        11 -> PairParcel(
            KindEnum.CREATOR.createFromParcel(parcel),
            StatusEnum.CREATOR.createFromParcel(parcel),
        )

        // Enum kinds are stored as their name only, so valueOf throws on a null or unknown name.
        12 -> StatusEnum.valueOf(parcel.readString()!!)

        13 -> KindEnum.valueOf(parcel.readString()!!)

        // Each of the three optional nested objects has its own presence flag before its data.
        14 -> ConfirmParcel(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ItemBundle.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else TimestampParcel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OptionalInfo.CREATOR.createFromParcel(parcel),
        )

        15 -> ResultParcel(
            ItemBundle.CREATOR.createFromParcel(parcel),
            parcel.readString(),
        )

        // ContactInfo has no presence flag here, so it is always read from the parcel.
        16 -> EntryParcel(
            parcel.readString(),
            parcel.readInt() != 0,
            ContactInfo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
        )

        17 -> {
            val size = parcel.readInt()
            val list = ArrayList<EntryParcel>(size)
            repeat(size) { list.add(EntryParcel.CREATOR.createFromParcel(parcel)) }
            EntryList(list)
        }

        18 -> SetupParcel(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else DetailParcel.CREATOR.createFromParcel(parcel),
            parcel.let {
                val size = it.readInt()
                val list = ArrayList<SetupParcel.Component?>(size)
                for (i in 0 until size) {
                    list.add(
                        it.readParcelable<SetupParcel.Component>(
                            SetupParcel::class.java.classLoader,
                        ),
                    )
                }
                list
            },
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
        )

        // readParcelable resolves whatever class was written using WrapperParcelA's loader, so the
        // wrapped value's concrete type comes from the parcel.
        19 -> WrapperParcelA(parcel.readParcelable(WrapperParcelA::class.java.classLoader))

        20 -> WrapperParcelB(parcel.readParcelable(WrapperParcelB::class.java.classLoader))

        21 -> WrapperParcelC(LinkParcel.CREATOR.createFromParcel(parcel))

        22 -> Marker(parcel.readString())

        23 -> SelectionParcel(
            parcel.readParcelable(SelectionParcel::class.java.classLoader),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
        )

        // The Usage is optional behind a flag, while ModeEnum is required and read by name.
        24 -> UsageParcel(
            parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else StripeIntent.Usage.valueOf(parcel.readString()!!),
            ModeEnum.valueOf(parcel.readString()!!),
            parcel.readString(),
        )

        25 -> UsageOnlyParcel(
            parcel.readString(),
            StripeIntent.Usage.valueOf(parcel.readString()!!),
        )

        // The wire order is first, second, third, then the timestamp flag and long, which differs
        // from the constructor's argument order, so the values are read into locals first.
        26 -> {
            val first = parcel.readString()
            val second = parcel.readString()
            val third = parcel.readString()
            // Flag 1 followed by a long yields that long; flag 0 yields null and no long is read.
            val timestamp = if (parcel.readInt() == 0) null else parcel.readLong()
            TimestampParcel(first, second, timestamp, third)
        }

        // enabled is read before the string list even though the constructor takes the list first.
        27 -> {
            val enabled = parcel.readInt() != 0
            val items = parcel.createStringArrayList()
            FlagsParcel(items, enabled)
        }

        // This record mixes every encoding used above, so one mismatched read shifts all later
        // fields; the exception is deserialized and cast, so null stays null but a non-Throwable
        // object throws ClassCastException.
        28 -> SessionDetails(
            config = if (parcel.readInt() == 0) null else HeaderParcel.CREATOR.createFromParcel(parcel),
            cardId = parcel.readString(),
            token = parcel.readString(),
            details = parcel.readParcelable<StripeIntentModel>(SessionDetails::class.java.classLoader),
            allowedTypes = parcel.createStringArrayList(),
            flags = parcel.let {
                // Each entry is an enum name followed by an int boolean; a repeated key overwrites
                // the earlier entry.
                val size = it.readInt()
                val m = LinkedHashMap<KeyEnum, Boolean>(size)
                repeat(size) { _ ->
                    val key = KeyEnum.valueOf(it.readString()!!)
                    m[key] = it.readInt() != 0
                }
                m
            },
            cardInfo = if (parcel.readInt() == 0) null else OptionParcelA.CREATOR.createFromParcel(parcel),
            methodCard = if (parcel.readInt() == 0) null else OptionParcelB.CREATOR.createFromParcel(parcel),
            methodType = parcel.readString(),
            sessionId = parcel.readString(),
            options = if (parcel.readInt() == 0) null else FlagsParcel.CREATOR.createFromParcel(parcel),
            writeToCall = parcel.readInt() != 0,
            exception = parcel.readSerializable() as Throwable?,
            components = parcel.let {
                // Elements are nullable because readParcelable may return null for an entry.
                val size = it.readInt()
                val list = ArrayList<StripeIntentModel?>(size)
                repeat(size) { _ ->
                    list.add(it.readParcelable<StripeIntentModel>(SessionDetails::class.java.classLoader))
                }
                list
            },
            stringComponents = parcel.readString(),
            status = if (parcel.readInt() == 0) null else ExtraParcel.CREATOR.createFromParcel(parcel),
        )

        else -> GenericParcel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
    }

    /**
     * Allocates an array of size nulls whose element type follows the same kind numbers as
     * createFromParcel, so each kind's objects and arrays stay paired.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<KeyParcel>(size)

        1 -> arrayOfNulls<FullRecord>(size)

        2 -> arrayOfNulls<ContactInfo>(size)

        3 -> arrayOfNulls<PaymentDetails>(size)

        4 -> arrayOfNulls<ItemList>(size)

        5 -> arrayOfNulls<AddressParcel>(size)

        6 -> arrayOfNulls<MapPayload>(size)

        7 -> arrayOfNulls<ExtrasMap>(size)

        8 -> arrayOfNulls<SessionWrapper>(size)

        9 -> arrayOfNulls<OptionalFlags>(size)

        10 -> arrayOfNulls<ItemBundle>(size)

        11 -> arrayOfNulls<PairParcel>(size)

        12 -> arrayOfNulls<StatusEnum>(size)

        13 -> arrayOfNulls<KindEnum>(size)

        14 -> arrayOfNulls<ConfirmParcel>(size)

        15 -> arrayOfNulls<ResultParcel>(size)

        16 -> arrayOfNulls<EntryParcel>(size)

        17 -> arrayOfNulls<EntryList>(size)

        18 -> arrayOfNulls<SetupParcel>(size)

        19 -> arrayOfNulls<WrapperParcelA>(size)

        20 -> arrayOfNulls<WrapperParcelB>(size)

        21 -> arrayOfNulls<WrapperParcelC>(size)

        22 -> arrayOfNulls<Marker>(size)

        23 -> arrayOfNulls<SelectionParcel>(size)

        24 -> arrayOfNulls<UsageParcel>(size)

        25 -> arrayOfNulls<UsageOnlyParcel>(size)

        26 -> arrayOfNulls<TimestampParcel>(size)

        27 -> arrayOfNulls<FlagsParcel>(size)

        28 -> arrayOfNulls<SessionDetails>(size)

        else -> arrayOfNulls<GenericParcel>(size)
    }
}
