/*
 * Shows its text through SdkContent under a tag made from kind, so kind 4 is tagged TextItem.4.
 */
package text

import app.sdk.SdkContent

/**
 * A text row showing [text] ([kind] 4 or 5); its composables are not among these files: it shows
 * what it is given (app.sdk.SdkContent).
 */
class TextItem(val text: String, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        SdkContent.show(composer as L0.p_2, "TextItem.$kind", text)
}
