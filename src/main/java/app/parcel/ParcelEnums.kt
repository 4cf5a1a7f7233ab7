/*
 * Two of these enums are Parcelable themselves: each writes only its constant's name and points
 * CREATOR at ParcelCreator with its own kind number. The other three are plain enums, which the
 * models write by name through `name`.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

// Enums are carried by constant name. Their constants are not shown by the code here.

/** A status, written as its name (kind 12). */
enum class StatusEnum : Parcelable {
    Active;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name text is written, so renaming a constant changes what goes into the parcel.
        dest.writeString(name)
    }

    companion object {
        /**
         * The cast is unchecked: nothing checks that kind 12 yields a StatusEnum, so the kind
         * number and this class must be kept matched by hand.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StatusEnum> = ParcelCreator(12) as Parcelable.Creator<StatusEnum>
    }
}

/** A kind, written as its name (kind 13). */
enum class KindEnum : Parcelable {
    Card;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<KindEnum> = ParcelCreator(13) as Parcelable.Creator<KindEnum>
    }
}

/** The variant of payment details (kind 3). */
enum class VariantEnum { Default }

/** The mode of a usage (kind 24). */
enum class ModeEnum { Payment }

/** The keys of session details' flags (kind 28). */
enum class KeyEnum { Enabled }
