// Stands in for GMS's TelemetryData (not in play-services-basement 18.3.0): a version and its method invocations, as a Parcelable.
package com.google.android.gms.common.internal

import android.os.Parcel
import android.os.Parcelable

class w_2(val version: Int, val invocations: List<String>) : Parcelable {
    override fun describeContents() = 0

    /**
     * The fields go out bare, without the SafeParcelable header and field ids that TelemetryData
     * writes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(version)
        dest.writeStringList(invocations)
    }
}
