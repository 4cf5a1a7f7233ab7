/*
 * Singleton ModeSetting labelled "Enabled": createState passes itself, the live flag and the
 * callback to DocumentMapper.buildState, and parceling writes one constant int whatever the flags.
 */
package app.mode

import app.callbacks.StateCallback
import app.mapper.DocumentMapper
import app.parcel.StateResult
import android.os.Parcel
import android.os.Parcelable

internal data object EnabledMode : ModeSetting {

    override fun createState(isLive: Boolean, callback: StateCallback): StateResult = DocumentMapper.buildState(
        EnabledMode,
        isLive,
        callback
    )

    override fun toString(): String = "Enabled"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Restoring goes through a shared creator class built with argument 8; LegacyMode builds the
     * same class with 9.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EnabledMode> = app.model.country.CountryCreator(8) as Parcelable.Creator<EnabledMode>
}
