/*
 * A function interface, so a lambda can stand in as a resolver.
 */
package resolvers

import modes.Mode

/** Resolves typed text against the options in a mode. */
fun interface Resolver {
    fun resolve(options: List<String>, mode: Mode, text: String): Any?
}
