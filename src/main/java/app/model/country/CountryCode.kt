/*
 * A parcelable, serializable country code whose identity is its string value.
 */
package app.model.country

import Pg.P_2
import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/**
 * A country's code, such as "US".
 */
@Lg.f_2
class CountryCode : Parcelable {
    val value: String

    constructor(value: String) {
        this.value = value
    }

    /**
     * Bit 0 of seen marks value as read; when it is clear, P_2.h is called with seen, 1 and
     * CountryCodeSerializer.d().
     */
    constructor(seen: Int, value: String?) {
        // The deserializer must have read value.
        if (1 != (seen and 1)) {
            P_2.h(seen, 1, CountryCodeSerializer.d())
        }
        // A null value fails this cast, so a built CountryCode never holds null.
        this.value = value as String
    }

    override fun describeContents(): Int = 0

    /**
     * Case counts here: "us" and "US" are not equal codes.
     */
    override fun equals(other: Any?): Boolean = other is CountryCode && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The only field, the one CountryCreator kind 1 reads.
        dest.writeString(value)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CountryCode> = CountryCreator(1) as Parcelable.Creator<CountryCode>
    }
}

// The stdlib's toUpperCase(Locale) no longer compiles; this one in the package takes its place.
internal fun String.toUpperCase(locale: Locale): String = uppercase(locale)
