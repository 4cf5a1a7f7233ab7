package app.work

/**
 * Markdown-to-HTML replacements, applied in order: bold before italic, so `**` is not read as two
 * single stars.
 */
internal object MarkdownRules {
    val rules: List<Pair<Regex, String>> = listOf(
        Regex("""\*\*(.+?)\*\*""") to "<b>$1</b>",
        Regex("""\*(.+?)\*""") to "<i>$1</i>",
        Regex("""\[(.+?)]\((.+?)\)""") to "<a href=\"$2\">$1</a>",
    )
}
