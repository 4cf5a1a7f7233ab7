/*
 * Builds the three-element error list Dart reads: class name, toString() and a null details slot.
 * It also registers a composable destination on a navigation graph.
 */
package app.proxy

import L0.p_2
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import navgraph.GraphBuilder
import navgraph.NamedArgument
import java.util.ArrayList

/**
 * Turns an error into the reply Dart reads as one: [code, message, details]. Also adds a screen's
 * destination to a navigation graph.
 */
object ErrorMapper {
    /** The code is the exception's class name and the message its toString(). */
    @JvmStatic
    fun mapError(error: Exception): ArrayList<Any?> = arrayListOf(error.javaClass.simpleName, error.toString(), null)

    /**
     * Delegates to mapError with no change.
     */
    @JvmStatic
    fun mapErrorDefault(error: Exception): ArrayList<Any?> = mapError(error)

    /**
     * Adds [route] with its [arguments] to [builder] as a composable destination showing [content], a
     * compiled composable lambda that takes the back-stack entry.
     */
    @JvmStatic
    fun addDestination(builder: GraphBuilder, route: String, arguments: List<NamedArgument> = emptyList(), content: Any) {
        // content is cast each time the destination is composed, not when it is added; the entry
        // and the current composer are passed through together with 0.
        builder.composable(route, arguments) { entry -> (content as T0.b_2)(entry, p_2(currentComposer), 0) }
    }
}
