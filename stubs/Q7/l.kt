// Stand-in for Firebase's UiExecutor (R8-renamed): runs tasks on the main thread.
package Q7

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

enum class l : Executor {
    INSTANCE;

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
