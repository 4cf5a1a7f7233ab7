/*
 * Wraps a nullable host value in a nullable state, so either layer may be absent.
 */
package app.host

data class HostValue(val value: String?)

/** The host a screen is shown for. */
data class HostState(val host: HostValue?)
