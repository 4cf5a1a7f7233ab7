package text

/** A text row showing [text] ([kind] 4 or 5); its composables are not among these files. */
class TextItem(val text: String, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
