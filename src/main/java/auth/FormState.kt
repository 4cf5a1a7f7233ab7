/*
 * Models the auth flow's state: an optional session, what kind of deeplink is active, and the next
 * deeplink step, either loading or starting at a URL.
 */
package auth

import browser.DeeplinkNavigator

/** The auth flow's session: the url it is hosted at. */
class AuthSession(val url: String)

/**
 * NONE is the default, used when no deeplink is in play.
 */
enum class DeeplinkType { NONE, INTERMEDIATE_DEEPLINK }

/** What the flow does next with a deeplink. */
sealed class DeeplinkAction

/** Loads through [navigator]; [url] is null until one is known. */
data class DeeplinkLoader(val navigator: DeeplinkNavigator, val url: String?) : DeeplinkAction()

/** Starts at [url]. */
data class DeeplinkStart(val url: String) : DeeplinkAction()

/**
 * A fresh state has no deeplink type and no action; only the session must be passed, and it may be
 * null.
 */
data class FormState(
    val session: AuthSession?,
    val deeplinkType: DeeplinkType = DeeplinkType.NONE,
    val deeplinkAction: DeeplinkAction? = null,
)
