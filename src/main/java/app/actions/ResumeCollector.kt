/*
 * Collects owner.R and passes each value to ActionHandler case 0, which forwards non-null strings
 * to owner.l.
 */
package app.actions

import Ac.y_2
import kotlinx.coroutines.CoroutineScope

class ResumeCollector(
    private val owner: y_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = owner
        target.R.collect(ActionHandler(target, 0))
    }
}
