/*
 * Holds a country as a code plus a name. It is built directly, by CountrySerializer through the
 * seen-mask constructor, or from a Parcel through CREATOR; equality and hashing use both fields,
 * and toString shows only the name.
 */
package app.model.country

import Pg.P_2
import android.os.Parcel
import android.os.Parcelable

/**
 * A country, identified by its [name] and [code].
 */
@Lg.f_2
class Country : Parcelable {
    val code: CountryCode
    val name: String

    constructor(seen: Int, code: CountryCode?, name: String?) {
        // Both fields must have been read by the deserializer.
        if (3 != (seen and 3)) {
            P_2.h(seen, 3, CountrySerializer.d())
        }
        this.code = code as CountryCode
        this.name = name as String
    }

    constructor(code: CountryCode, name: String) {
        this.code = code
        this.name = name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) return false

        if (code != other.code) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        var result = code.value.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String = name

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Code is written before name, and CountryCreator kind 0 reads them back in that order.
        code.writeToParcel(dest, flags)
        dest.writeString(name)
    }

    companion object {
        /**
         * Kind 0 of the shared CountryCreator builds Country objects.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = CountryCreator(0) as Parcelable.Creator<Country>
    }
}
