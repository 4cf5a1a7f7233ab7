/*
 * Checks that LegacyMode and EnabledMode come back from a Parcel round trip as the very same
 * instances, and that createState wraps the mode, the flag and the callback in an equal
 * StateResult. Robolectric provides a working Parcel.
 */
package app.mode

import android.os.Parcel
import app.callbacks.StateCallback
import app.parcel.StateResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentModesTest {

    @Test
    fun modesReadBackAsTheSameObjectAndHandOnTheirState() {
        val callback = object : StateCallback {}
        for (mode in listOf<ModeSetting>(LegacyMode, EnabledMode)) {
            val parcel = Parcel.obtain()
            parcel.writeParcelable(mode, 0)
            // Rewinds the parcel so the read starts at the written mode.
            parcel.setDataPosition(0)
            // assertSame requires reading to return the existing instance, not an equal copy.
            assertSame(mode, parcel.readParcelable<ModeSetting>(javaClass.classLoader))
            parcel.recycle()
            assertEquals(StateResult(mode, true, callback), mode.createState(true, callback))
        }
    }
}
