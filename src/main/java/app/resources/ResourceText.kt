/*
 * A plain holder for a resource id, its format arguments and its transformations, plus a top-level
 * function that builds one.
 */
package app.resources

/** A text from the string resource [id], formatted with [args] and then changed by [transformations]. */
class ResourceText(val id: Int, val args: Array<out Any>, val transformations: List<Any>)

fun resourceText(id: Int, args: Array<out Any>, transformations: List<Any>) = ResourceText(id, args, transformations)
