// Stand-in for Media3's NetworkTypeObserver (not served): the network type read from the platform.
package mediautil

import android.content.Context
import android.net.ConnectivityManager

class NetworkMonitor private constructor(private val context: Context) {
    /** 1 offline, 2 Wi-Fi, 6 cellular, 7 Ethernet, 8 other. */
    @Suppress("DEPRECATION")
    fun getNetworkType(): Int {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (info == null || !info.isConnected) return 1
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> 2
            // Every mobile connection gives 6, while Media3 reads the subtype to tell 2G through
            // 5G apart.
            ConnectivityManager.TYPE_MOBILE -> 6
            ConnectivityManager.TYPE_ETHERNET -> 7
            else -> 8
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = NetworkMonitor(context.applicationContext)
    }
}
