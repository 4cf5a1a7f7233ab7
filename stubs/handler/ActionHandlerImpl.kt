// Stand-in for an outside type of unknown origin (its bodies are not in the code): keeps the
// requests it has run and not reverted, and answers each call with the result it is given.
package handler

import app.work.ActionResult
import parcel.ActionRequest

open class ActionHandlerImpl : ActionHandler {
    val applied = mutableListOf<ActionRequest>()

    suspend fun execute(request: ActionRequest, result: ActionResult): Any? = result.also { applied += request }

    suspend fun revert(request: ActionRequest, result: ActionResult): Any? = result.also { applied -= request }
}
