/*
 * Models what a pane shows above its content as nothing, header text or body text, with an
 * optional title beside it.
 */
package app.pane

/** What a pane shows above its content. */
sealed class PaneHeader

object EmptyHeader : PaneHeader()

data class HeaderText(val text: String?) : PaneHeader()

data class BodyText(val text: String?) : PaneHeader()

data class TitleText(val text: String?)

data class PaneState(val header: PaneHeader?, val title: TitleText?)
