/*
 * Groups a screen's injected providers and the options it is built with: callbacks, launcher,
 * optional title, flags and item set.
 */
package sheet

import hosts.HostRef

/** Providers of the screen's flag and set. */
class ScreenProviders(val flagProvider: javax.inject.Provider<Any>, val setProvider: javax.inject.Provider<Any>)

class ScreenConfig(val providers: ScreenProviders)

/** A screen's callbacks, launcher and settings. */
data class ScreenOptions(val onClose: Any?, val onFocus: Any?, val launcher: Any?, val title: Int?, val isEnabled: Boolean, val flag: Boolean, val items: Set<*>)
