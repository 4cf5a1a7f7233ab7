package app.listeners

import android.os.RemoteException
import app.bridge.RemoteFailure
import app.remote.RemoteMarker
import com.google.android.gms.internal.maps.zzam
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class RemoteMarkerWrapperTest {

    private val calls = mutableListOf<String>()

    /** The maps binder: answers "p1" for the id, takes each setting, fails where [failing] says. */
    private fun polygon(failing: String? = null) = RemoteMarker(
        Proxy.newProxyInstance(zzam::class.java.classLoader, arrayOf<Class<*>>(zzam::class.java)) { _, method, args ->
            if (method.name == failing) throw RemoteException(failing)
            calls.add(method.name + args.orEmpty().toList())
            if (method.name == "zzk") "p1" else null
        } as zzam
    )

    @Test
    fun eachSetterReachesTheDelegateAndOnlyWidthIsScaled() {
        val wrapper = RemoteMarkerWrapper(polygon(), true, 1.5f)
        val points = arrayListOf<Any?>("a")
        val holes = arrayListOf<Any?>(points)
        wrapper.setAlpha(2f)
        wrapper.setDraggable(true)
        wrapper.setColor(7)
        wrapper.setFlat(true)
        wrapper.setPoints(points)
        wrapper.setStrokeColor(9)
        wrapper.setWidth(2f)
        wrapper.setHoles(holes)
        wrapper.setVisible(false)
        assertEquals("p1", wrapper.markerId)
        assertEquals(
            listOf(
                "zzk[]", "zzA[2.0]", "zzp[true]", "zzu[7]", "zzr[true]", "zzt[[a]]", "zzq[9]", "zzx[3.0]",
                "zzs[[[a]]]", "zzz[false]"
            ),
            calls
        )
    }

    @Test
    fun aRemoteExceptionBecomesRemoteFailure() {
        val wrapper = RemoteMarkerWrapper(polygon("zzx"), false, 1f)
        val failure = assertThrows(RemoteFailure::class.java) { wrapper.setWidth(1f) }
        assertSame(RemoteException::class.java, failure.cause!!::class.java)
        assertThrows(RemoteFailure::class.java) { RemoteMarkerWrapper(polygon("zzk"), false, 1f) }
    }
}
