/*
 * Holds the ordered regex rules that turn a small markdown subset into HTML tags.
 */
package app.work

/**
 * Markdown-to-HTML replacements, applied in order: bold before italic, so `**` is not read as two
 * single stars. A marker opens before a non-space and closes after one, so a star between spaces
 * stays text; bold closes on the last two stars of a run, so `***x***` nests as `<b><i>x</i></b>`.
 */
internal object MarkdownRules {
    /**
     * For example, "**a** *b* [t](u)" becomes "<b>a</b> <i>b</i> <a href="u">t</a>"; link text and
     * address each stop at their first closing bracket.
     */
    val rules: List<Pair<Regex, String>> = listOf(
        Regex("""\*\*(?=\S)(.+?)(?<=\S)\*\*(?!\*)""") to "<b>$1</b>",
        Regex("""\*(?=\S)(.+?)(?<=\S)\*""") to "<i>$1</i>",
        Regex("""\[(.+?)]\((.+?)\)""") to "<a href=\"$2\">$1</a>",
    )
}
