/*
 * Parcelable data classes whose writeToParcel flattens each field in a fixed order. Required
 * nested models are written inline with no marker. Nullable ones go through writeOptional, which
 * adds a presence int. Fields typed as Parcelable go through writeParcelable, which also carries
 * the class name. Several classes expose a CREATOR from ParcelCreator with their kind number.
 * Moving or removing any write shifts every field after it, so a write order may change only
 * together with whatever reads that kind.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.model.country.ParcelableValue
import com.stripe.android.model.StripeIntent

// The types ParcelCreator builds. Each keeps what its constructor gets and writes it back in the
// order its kind reads it.

/** A key (kind 0). */
data class KeyParcel(val key: String?) : Parcelable {
    /**
     * 0 declares no special contents such as file descriptors; every model here returns the same.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
    }
}

/** A record with an optional contact (kind 1). */
data class FullRecord(
    val id: String?,
    val type: String?,
    val isDefault: Boolean,
    val name: String?,
    val email: String?,
    val phone: String?,
    val contact: ContactInfo?,
    val note: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        // Booleans go as an int, 1 for true and 0 for false, the same in every model here.
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(phone)
        // A null contact writes just 0. Otherwise 1 is followed by ContactInfo's seven fields
        // inline, with no class name.
        dest.writeOptional(contact, flags)
        dest.writeString(note)
    }
}

/** A contact: six texts and a country (kind 2). */
data class ContactInfo(
    val name: String?,
    val email: String?,
    val phone: String?,
    val line1: String?,
    val line2: String?,
    val city: String?,
    val country: ParcelableValue?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(phone)
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(city)
        // writeParcelable writes the class name before the value's own fields, so any Parcelable
        // can sit here; null writes only a null name.
        dest.writeParcelable(country, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ContactInfo> = ParcelCreator(2) as Parcelable.Creator<ContactInfo>
    }
}

/** A payment method's details (kind 3). */
data class PaymentDetails(
    val id: String?,
    val type: String?,
    val isDefault: Boolean,
    val customerId: String?,
    val contact: ContactInfo?,
    val last4: String?,
    val expiryMonth: Int,
    val expiryYear: Int,
    val brand: CardBrand,
    val networks: List<String>?,
    val variant: VariantEnum,
    val fingerprint: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeString(customerId)
        dest.writeOptional(contact, flags)
        dest.writeString(last4)
        // The expiry month and year are plain ints with no presence marker, so 0 is written as an
        // ordinary value.
        dest.writeInt(expiryMonth)
        dest.writeInt(expiryYear)
        dest.writeString(brand.name)
        // Parcel.writeStringList writes -1 for a null list, otherwise the size and then each
        // string.
        dest.writeStringList(networks)
        // VariantEnum is not Parcelable, so its constant name is all that is written for it.
        dest.writeString(variant.name)
        dest.writeString(fingerprint)
    }
}

/** A list of payloads, each written with its class name (kind 4). */
data class ItemList(val items: List<Payload?>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each payload carries its class name. Payload writes no fields, so two payloads cost the
        // size 2 plus two class names.
        dest.writeParcelables(items, flags)
    }

    /** One payload; its fields are not read here. */
    class Payload : EmptyParcel() {
        companion object {
            @JvmField
            val CREATOR = emptyCreator(::Payload)
        }
    }
}

/** An address with an optional contact (kind 5). */
data class AddressParcel(
    val street: String?,
    val city: String?,
    val code: String?,
    val contact: ContactInfo?,
    val unit: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(street)
        dest.writeString(city)
        dest.writeString(code)
        dest.writeOptional(contact, flags)
        dest.writeString(unit)
    }
}

/** A value, an optional map and an extra, written value, map, extra (kind 6). */
data class MapPayload(val value: String?, val extra: String?, val map: Map<String?, Any?>?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // The map goes between value and extra, although the constructor lists extra before map;
        // matching the constructor order here would misplace both fields.
        dest.writeOptionalEntries(map)
        dest.writeString(extra)
    }
}

/** A map of extras and a url (kind 7). */
data class ExtrasMap(val extras: Map<String?, Any?>, val url: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each value goes through Parcel.writeValue, which throws a RuntimeException for a type it
        // cannot marshal.
        dest.writeEntries(extras)
        dest.writeString(url)
    }
}

/** A session summary, always present (kind 8). */
data class SessionWrapper(val summary: SummaryParcel) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The summary is written inline with no presence int or class name, so this model's bytes
        // are exactly SummaryParcel's.
        summary.writeToParcel(dest, flags)
    }
}

/** A text, an optional flag and an optional map (kind 9). */
data class OptionalFlags(val value: String?, val flag: Boolean?, val map: Map<String?, Any?>?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // A nullable Boolean takes one or two ints: null gives 0, true gives 1,1, and false gives
        // 1,0.
        if (flag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (flag) 1 else 0)
        }
        dest.writeOptionalEntries(map)
    }
}

/** Six texts and a list of pairs (kind 10). */
data class ItemBundle(
    val token: String?,
    val scheme: String?,
    val hash: String?,
    val optional1: String?,
    val optional2: String?,
    val methodId: String?,
    val items: List<PairParcel>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(scheme)
        dest.writeString(hash)
        dest.writeString(optional1)
        dest.writeString(optional2)
        dest.writeString(methodId)
        // Pairs go inline with no class names: two pairs write 2, then kind name, status name,
        // kind name, status name.
        dest.writeList(items, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ItemBundle> = ParcelCreator(10) as Parcelable.Creator<ItemBundle>
    }
}

/** A kind and a status (kind 11). */
data class PairParcel(val kind: KindEnum, val status: StatusEnum) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each enum writes only its name, so a pair is exactly two strings, kind first.
        kind.writeToParcel(dest, flags)
        status.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PairParcel> = ParcelCreator(11) as Parcelable.Creator<PairParcel>
    }
}

/** A confirmation (kind 14). */
data class ConfirmParcel(
    val confirmed: Boolean,
    val bundle: ItemBundle?,
    val clientSecret: String?,
    val returnUrl: String?,
    val timestamp: TimestampParcel?,
    val info: OptionalInfo?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (confirmed) 1 else 0)
        // The bundle and, further on, the timestamp and info are each preceded by a 0/1 presence
        // int; the two texts between them are not.
        dest.writeOptional(bundle, flags)
        dest.writeString(clientSecret)
        dest.writeString(returnUrl)
        dest.writeOptional(timestamp, flags)
        dest.writeOptional(info, flags)
    }
}

/** A bundle and a text (kind 15). */
data class ResultParcel(val bundle: ItemBundle, val message: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The bundle is required, so it is written inline with no presence int.
        bundle.writeToParcel(dest, flags)
        dest.writeString(message)
    }
}

/** An entry with a required contact (kind 16). */
data class EntryParcel(val id: String?, val isDefault: Boolean, val contact: ContactInfo, val label: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (isDefault) 1 else 0)
        // The contact is required and written inline, unlike the optional contacts of kinds 1, 3
        // and 5.
        contact.writeToParcel(dest, flags)
        dest.writeString(label)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<EntryParcel> = ParcelCreator(16) as Parcelable.Creator<EntryParcel>
    }
}

/** A list of entries (kind 17). */
data class EntryList(val entries: List<EntryParcel>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size comes first, then every entry inline, each with its required contact.
        dest.writeList(entries, flags)
    }
}

/** A setup (kind 18). */
data class SetupParcel(
    val id: String?,
    val clientSecret: String?,
    val detail: DetailParcel?,
    val components: List<Component?>,
    val isLive: Boolean,
    val created: Int?,
    val status: String?,
    val usage: String?,
    val description: String?,
    val cancelled: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(clientSecret)
        dest.writeOptional(detail, flags)
        // Components carry their class names. Component writes no fields, so each one costs only
        // its name.
        dest.writeParcelables(components, flags)
        dest.writeInt(if (isLive) 1 else 0)
        // Same presence scheme as the other optional values: null writes 0, and created = 5 writes
        // 1 then 5.
        if (created == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(created)
        }
        dest.writeString(status)
        dest.writeString(usage)
        dest.writeString(description)
        dest.writeInt(if (cancelled) 1 else 0)
    }

    /** One component; its fields are not read here. */
    class Component : EmptyParcel() {
        companion object {
            @JvmField
            val CREATOR = emptyCreator(::Component)
        }
    }
}

/** A value written with its class name (kind 19). */
data class WrapperParcelA(val value: Parcelable?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The class name goes first, so the reader needs that class to be loadable; a null value
        // writes only a null name.
        dest.writeParcelable(value, flags)
    }
}

/** A value written with its class name (kind 20). */
data class WrapperParcelB(val value: Parcelable?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(value, flags)
    }
}

/** A link, always present (kind 21). */
data class WrapperParcelC(val link: LinkParcel) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The link is required, so it is written inline with no marker.
        link.writeToParcel(dest, flags)
    }
}

/** A marker text (kind 22). */
data class Marker(val value: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }
}

/** A selection with its names (kind 23). */
data class SelectionParcel(val selected: Parcelable?, val names: List<String>?, val title: String?, val subtitle: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // `selected` carries its class name. `names` writes -1 when null.
        dest.writeParcelable(selected, flags)
        dest.writeStringList(names)
        dest.writeString(title)
        dest.writeString(subtitle)
    }
}

/** An amount with an optional usage and a mode (kind 24). */
data class UsageParcel(
    val amount: Long,
    val currency: String?,
    val usage: StripeIntent.Usage?,
    val mode: ModeEnum,
    val description: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(amount)
        dest.writeString(currency)
        // A null usage writes 0. A set usage writes 1, then its constant name.
        if (usage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(usage.name)
        }
        dest.writeString(mode.name)
        dest.writeString(description)
    }
}

/** A text and a required usage (kind 25). */
data class UsageOnlyParcel(val currency: String?, val usage: StripeIntent.Usage) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        // The usage is required, so only its name is written, with no presence int before it.
        dest.writeString(usage.name)
    }
}

/** Three texts and an optional timestamp, written after the third (kind 26). */
data class TimestampParcel(val first: String?, val second: String?, val timestamp: Long?, val third: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
        // `third` is written before the timestamp even though it follows it in the constructor.
        dest.writeString(third)
        // The timestamp is a Long, so a set value writes 1 and then eight bytes through writeLong.
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timestamp)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TimestampParcel> = ParcelCreator(26) as Parcelable.Creator<TimestampParcel>
    }
}

/** A list of texts and a flag, written flag first (kind 27). */
data class FlagsParcel(val items: List<String>?, val enabled: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag goes before the list. A null list still writes -1 after it.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeStringList(items)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FlagsParcel> = ParcelCreator(27) as Parcelable.Creator<FlagsParcel>
    }
}

/** A session's details (kind 28). */
data class SessionDetails(
    val config: HeaderParcel?,
    val cardId: String?,
    val token: String?,
    val details: StripeIntentModel?,
    val allowedTypes: List<String>?,
    val flags: Map<KeyEnum, Boolean>,
    val cardInfo: OptionParcelA?,
    val methodCard: OptionParcelB?,
    val methodType: String?,
    val sessionId: String?,
    val options: FlagsParcel?,
    val writeToCall: Boolean,
    val exception: Throwable?,
    val components: List<StripeIntentModel?>,
    val stringComponents: String?,
    val status: ExtraParcel?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeOptional(config, flags)
        dest.writeString(cardId)
        dest.writeString(token)
        dest.writeParcelable(details, flags)
        dest.writeStringList(allowedTypes)
        // `this.flags` is the map; the bare `flags` is the int parameter. For example,
        // {Enabled=true} writes 1, "Enabled", 1.
        dest.writeInt(this.flags.size)
        this.flags.forEach { (key, value) ->
            dest.writeString(key.name)
            dest.writeInt(if (value) 1 else 0)
        }
        // Here `flags` is the write-flags parameter again, not the map above.
        dest.writeOptional(cardInfo, flags)
        dest.writeOptional(methodCard, flags)
        dest.writeString(methodType)
        dest.writeString(sessionId)
        dest.writeOptional(options, flags)
        dest.writeInt(if (writeToCall) 1 else 0)
        // Java serialization of the Throwable: everything it references must be serializable or
        // writeSerializable throws; null is accepted.
        dest.writeSerializable(exception)
        // Components are written with class names, and null entries are allowed.
        dest.writeParcelables(components, flags)
        dest.writeString(stringComponents)
        dest.writeOptional(status, flags)
    }
}

/** Three texts: what every other kind reads (else). */
data class GenericParcel(val first: String?, val second: String?, val third: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Three strings in order and nothing more.
        dest.writeString(first)
        dest.writeString(second)
        dest.writeString(third)
    }
}
