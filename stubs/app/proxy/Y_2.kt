// Stand-in for the payments React Native module's mappers (R8-renamed): o = createResult (the value
// under its key), B = mapFromSetupIntent.
package app.proxy

import D5.k_2

object Y_2 {
    @JvmStatic
    fun o(key: String, value: Any?, extra: Any?): k_2 = k_2().apply { put(key, value) }

    @JvmStatic
    fun B(setupIntent: Jc.m3_2): k_2 = k_2().apply {
        put("id", setupIntent.id)
        put("status", setupIntent.P?.name)
    }
}
