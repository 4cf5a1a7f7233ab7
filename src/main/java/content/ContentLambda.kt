package content

/** A pane's composable part showing [value] ([kind] 14: the icon, 15: the header); its composables are not among these files. */
class ContentLambda(val value: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
