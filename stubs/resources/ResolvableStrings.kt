// Stand-in for the payments SDK's resolvableString (not served): a string resource with its arguments.
package resources

object ResolvableStrings {
    data class Text(val resId: Int, val args: List<Any>)

    @JvmStatic
    fun resolve(resId: Int, args: Array<Any>, transformations: List<Any>): Text = Text(resId, args.toList())
}
