// Stand-in for an R8-merged BroadcastReceiver: kind 6 is AppCompat's auto night mode receiver,
// which has its manager update on each broadcast. The other kinds' roles are not known here.
package E8

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.camera.BaseReceiverController

class j_2(private val owner: Any?, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (kind != 6) throw UnsupportedOperationException("E8.j_2 kind $kind: role not known")
        (owner as BaseReceiverController).update()
    }
}
