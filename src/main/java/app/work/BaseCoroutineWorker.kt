/*
 * Abstract CoroutineWorker base with no behaviour of its own. It only shares constants: a
 * two-second retry interval and a default run attempt of zero.
 */
package app.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlin.time.DurationUnit
import kotlin.time.toDuration

abstract class BaseCoroutineWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {

        val RetryInterval = 2L.toDuration(DurationUnit.SECONDS)

        const val DEFAULT_RUN_ATTEMPT: Int = 0
    }
}
