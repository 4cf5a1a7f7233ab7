/*
 * Checks Timestamp, built from a Date or from nanoseconds then seconds: flooring before the epoch,
 * range checks and their messages, ordering and hashing, and a Parcel round trip under
 * Robolectric.
 */
package timestamp

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TimestampTest {

    @Test
    fun dateBefore1970CarriesItsSignInSeconds() {
        // Date(-1500) floors to -2 s plus 500_000_000 ns, so the nanoseconds stay non-negative.
        val t = Timestamp(Date(-1500))
        assertEquals(-2L, t.seconds)
        assertEquals(500_000_000, t.nanoseconds)
    }

    @Test
    fun partsOutOfRangeAreRefused() {
        // Nanoseconds come first; 1_000_000_000 is refused and the message names the value.
        val nanos = assertThrows(IllegalArgumentException::class.java) { Timestamp(1_000_000_000, 0) }
        assertEquals("Timestamp nanoseconds out of range: 1000000000", nanos.message)
        val seconds = assertThrows(IllegalArgumentException::class.java) { Timestamp(0, 253_402_300_800L) }
        assertEquals("Timestamp seconds out of range: 253402300800", seconds.message)
        Timestamp(999_999_999, -62_135_596_800L)
    }

    @Test
    fun ordersBySecondsThenNanoseconds() {
        // 1 s with 0 ns outranks 0 s with 999_999_999 ns, so seconds decide first.
        assertTrue(Timestamp(0, 1) > Timestamp(999_999_999, 0))
        assertTrue(Timestamp(2, 1) > Timestamp(1, 1))
        assertEquals(Timestamp(Date(1500)), Timestamp(500_000_000, 1))
        assertEquals(Timestamp(5, 7).hashCode(), Timestamp(5, 7).hashCode())
    }

    @Test
    fun parcelRoundTrip() {
        val parcel = Parcel.obtain()
        Timestamp(123, 456L).writeToParcel(parcel, 0)
        // Rewinds so that createFromParcel reads from the start of what was written.
        parcel.setDataPosition(0)
        val back = Timestamp.CREATOR.createFromParcel(parcel)
        assertEquals(456L, back.seconds)
        assertEquals(123, back.nanoseconds)
        parcel.recycle()
    }
}
