/*
 * One helper that maps a ManifestSession to its display title, which is its name and may be null.
 */
package app.util

import app.wiring.ManifestSession

object SessionHelper {
    /** The title a session is shown under: its name. */
    fun toTitle(session: ManifestSession): String? = session.name
}
