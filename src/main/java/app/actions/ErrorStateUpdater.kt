/*
 * Runs owner.b.t() and folds its outcome into owner.O: a failure becomes an error value from
 * a.a_2.J, and success clears it.
 */
package app.actions

import Ac.A_2
import Ac.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ErrorStateUpdater(
    private val owner: y_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = owner.b.t()
        update(result.exceptionOrNull())
    }

    private fun update(error: Throwable?) {
        val query = owner
        val target = query.O
        // The d flag survives only when no error occurred.
        target.update {
            A_2.c(
                it,
                false,
                if (error != null) a.a_2.J(error) else null,
                false,
                it.d && error == null,
                2019
            )
        }
    }
}
