/*
 * Tests PolygonController, which wraps a Polygon, reads its id when constructed, passes each
 * setter on to the delegate, scales only the stroke width by its factor, and turns a
 * RemoteException into RemoteFailure. The first test puts the maps library's own client proxy over
 * a local Binder, so every transaction code and its payload are recorded in order. The second test
 * uses a java.lang.reflect.Proxy that throws from one chosen method, which covers failures both in
 * a setter and in the constructor.
 */
package app.listeners

import android.os.Binder
import android.os.Parcel
import android.os.RemoteException
import app.bridge.RemoteFailure
import app.remote.Polygon
import com.google.android.gms.internal.maps.zzal
import com.google.android.gms.internal.maps.zzam
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PolygonControllerTest {

    /**
     * Each entry is "code:payload" for one transaction, in the order the transactions arrived.
     */
    private val calls = mutableListOf<String>()

    /** A delegate that fails on [failing] and answers "p1" otherwise. */
    private fun polygon(failing: String) = Polygon(
        Proxy.newProxyInstance(zzam::class.java.classLoader, arrayOf<Class<*>>(zzam::class.java)) { _, method, _ ->
            if (method.name == failing) throw RemoteException(failing)
            "p1"
        } as zzam
    )

    @Test
    fun eachSetterReachesTheDelegateAndOnlyWidthIsScaled() {
        // The maps AAR's own proxy over a binder that answers "p1" for the id and reads each setting.
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // This checks the interface token the client wrote at the start of the parcel, and
                // throws if it does not match.
                data.enforceInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate")
                // The payload is read by the code's type: code 2 has none, 3 is a typed LatLng
                // list, 5 is a list, 7 and 13 are floats, and the others are ints, which is how
                // booleans arrive.
                calls.add("$code:" + when (code) {
                    2 -> ""
                    3 -> data.createTypedArrayList(LatLng.CREATOR)
                    5 -> data.readArrayList(javaClass.classLoader)
                    7, 13 -> data.readFloat()
                    else -> data.readInt()
                })
                // The reply has to start with the no-exception header, or the client's read of the
                // reply throws.
                reply!!.writeNoException()
                if (code == 2) reply.writeString("p1")
                return true
            }
        }
        // The factor 1.5 turns a stroke width of 2f into the 3.0 recorded for code 7.
        val wrapper = PolygonController(Polygon(zzal.zzb(binder)), true, 1.5f)
        val points = arrayListOf<Any?>(LatLng(1.0, 2.0))
        val holes = arrayListOf<Any?>(points)
        wrapper.setZIndex(2f)
        wrapper.setConsumeTapEvents(true)
        wrapper.setStrokeColor(7)
        wrapper.setGeodesic(true)
        wrapper.setPoints(points)
        wrapper.setFillColor(9)
        wrapper.setStrokeWidth(2f)
        wrapper.setHoles(holes)
        wrapper.setVisible(false)
        assertEquals("p1", wrapper.polygonId)
        // "2:" comes first because the constructor reads the id before any setter. The z-index
        // stays 2.0 because it is not scaled, and the booleans appear as 1 and 0.
        assertEquals(
            listOf(
                "2:", "13:2.0", "21:1", "9:7", "17:1", "3:$points", "11:9", "7:3.0", "5:$holes", "15:0"
            ),
            calls
        )
    }

    @Test
    fun aRemoteExceptionBecomesRemoteFailure() {
        val wrapper = PolygonController(polygon("zzx"), false, 1f)
        val failure = assertThrows(RemoteFailure::class.java) { wrapper.setStrokeWidth(1f) }
        // The RemoteException is kept as the cause of the failure.
        assertSame(RemoteException::class.java, failure.cause!!::class.java)
        // When the id call fails, the constructor itself throws.
        assertThrows(RemoteFailure::class.java) { PolygonController(polygon("zzk"), false, 1f) }
    }
}
