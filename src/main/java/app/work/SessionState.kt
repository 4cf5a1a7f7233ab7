package app.work

import kotlinx.serialization.Serializable

/**
 * The state StateRepository saves as JSON.
 */
@Serializable
class SessionState
