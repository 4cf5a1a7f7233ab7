package app.actions

import Ac.y_2
import Ag.C_2

class ResumeCollector(
    private val owner: y_2,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        val target = owner
        // Suspends until the flow completes. Each value goes through case 0, which skips null
        // strings.
        target.R.collect(ActionHandler(target, 0))
    }
}
