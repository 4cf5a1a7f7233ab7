/*
 * Represents an instant as whole seconds plus a nanosecond fraction, checked against the allowed
 * range on construction and ordered by seconds first, then nanoseconds. equals uses the same
 * ordering. Parceling writes seconds before nanoseconds, and TimestampCreator must read them back
 * in that order.
 */
package timestamp

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

public class Timestamp(
    @JvmField public val nanoseconds: Int,
    @JvmField public val seconds: Long
) : Comparable<Timestamp>, Parcelable {

    init {
        checkRange(nanoseconds, seconds)
    }

    public constructor(date: Date) : this(dateToParts(date).second, dateToParts(date).first)

    override fun compareTo(other: Timestamp): Int =
        compareValuesBy(this, other, Timestamp::seconds, Timestamp::nanoseconds)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(seconds)
        dest.writeInt(nanoseconds)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is Timestamp -> false
            else -> compareValuesBy(this, other, Timestamp::seconds, Timestamp::nanoseconds) == 0
        }
    }

    // 1369 is 37 * 37: low word, then high word, then nanoseconds.
    override fun hashCode(): Int =
        (seconds.toInt() * 1369 + (seconds shr 32).toInt()) * 37 + nanoseconds

    override fun toString(): String = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Timestamp> = TimestampCreator()

        private fun dateToParts(date: Date): Pair<Long, Int> {
            val s = date.time / 1000
            val ns = ((date.time % 1000) * 1_000_000L).toInt()
            // Kotlin division truncates toward zero, so times before the epoch leave a negative
            // remainder. For example, time -1500 gives s = -1 and ns = -500_000_000, which becomes
            // s = -2 and ns = 500_000_000.
            return if (ns < 0) Pair(s - 1, ns + 1_000_000_000) else Pair(s, ns)
        }
    }
}
