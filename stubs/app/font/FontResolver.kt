// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under this name: the real one.
package app.font

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
