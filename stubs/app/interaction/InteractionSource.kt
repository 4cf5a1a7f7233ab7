// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under this name.
package app.interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
