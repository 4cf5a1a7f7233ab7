/*
 * Rebuilds a Timestamp from a parcel by reading seconds and then nanoseconds, the order
 * writeToParcel uses, so each decoded value passes through the same range check.
 */
package timestamp

import android.os.Parcel
import android.os.Parcelable

class TimestampCreator : Parcelable.Creator<Timestamp> {
    override fun createFromParcel(source: Parcel): Timestamp {
        val seconds = source.readLong()
        val nanoseconds = source.readInt()
        return Timestamp(nanoseconds, seconds)
    }

    override fun newArray(size: Int) = arrayOfNulls<Timestamp>(size)
}
