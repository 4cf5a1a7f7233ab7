// Stand-in for ui-text's FontFamilyResolverImpl (internal) under this name: the real resolver, seen
// through its public interface.
package app.font

typealias FontResolverImpl = androidx.compose.ui.text.font.FontFamily.Resolver
