/*
 * Checks small helpers on their own: the enum switch tables give case numbers in ordinal order,
 * the callback delegate reads back whatever was last assigned, and proxy keys compare by their
 * parts.
 */
package app

import app.actions.ChangeCallbackDelegate
import app.actions.CodecController
import app.defaults.NullProvider
import app.proxy.ProxyKey
import app.ui.util.EnumSwitchMaps
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SmallTypesTest {

    @Test
    fun switchMapsGiveCasesInOrdinalOrder() {
        // Ordinals 0, 1 and 2 map to cases 1, 2 and 3 in both tables.
        assertArrayEquals(intArrayOf(1, 2, 3), EnumSwitchMaps.`$SwitchMap$unnamed$Category`)
        assertArrayEquals(intArrayOf(1, 2, 3), EnumSwitchMaps.`$SwitchMap$unnamed$Variant`)
    }

    @Test
    fun changeCallbackDelegateKeepsTheLastValue() {
        var value: Any? by ChangeCallbackDelegate(CodecController(), 0)
        assertEquals(0, value)
        value = 5
        assertEquals(5, value)
        assertNull(NullProvider())
    }

    @Test
    fun proxyKeysWithEqualPartsAreEqual() {
        assertEquals(ProxyKey("a", null), ProxyKey("a", null))
        assertEquals(ProxyKey("a", null).hashCode(), ProxyKey("a", null).hashCode())
        // A differing second part breaks equality even when the first parts match.
        assertNotEquals(ProxyKey("a", "b"), ProxyKey("a", null))
    }
}
