/*
 * A sealed pair of flags, so a when over ManifestFlag needs no else branch.
 */
package app.flags

/** Which manifest to fetch: the one pending or the one ready. */
sealed interface ManifestFlag

data object PendingFlag : ManifestFlag

data object ReadyFlag : ManifestFlag
