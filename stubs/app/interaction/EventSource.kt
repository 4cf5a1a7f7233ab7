// Stand-in for androidx.compose.foundation.interaction.InteractionSource under this name; its
// events (interactions) are read through app.dispatch's extension.
package app.interaction

typealias EventSource = androidx.compose.foundation.interaction.InteractionSource
