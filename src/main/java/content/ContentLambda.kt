/*
 * Adapts a pane value to a three-argument function that shows it.
 */
package content

import app.sdk.SdkContent

/**
 * A pane's composable part showing [value] ([kind] 14: the icon, 15: the header); its composables
 * are not among these files: it shows what it is given (app.sdk.SdkContent).
 */
class ContentLambda(val value: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The tag carries the kind, for example "ContentLambda.14"; a composer of any other type fails
     * the cast.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        SdkContent.show(composer as L0.p_2, "ContentLambda.$kind", value)
}
