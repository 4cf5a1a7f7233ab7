// Stands in for Firebase's custom thread factory settings: the priority and StrictMode policy of its threads.
package app.transport

import android.os.StrictMode

class ThreadSettings(@JvmField val priority: Int, @JvmField val policy: StrictMode.ThreadPolicy?)
