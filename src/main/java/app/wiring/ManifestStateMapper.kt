/*
 * Builds the state for a pane bottom sheet. It fetches data with a pending or ready flag, turns
 * the result's header (or else its details) into a pane model, and sends a pane-shown event. It
 * then fills the sheet from the fetched session, falling back to the bundle's detail info. Because
 * the fetch suspends, invoke must be called from a coroutine.
 */
package app.wiring

import app.address.AddressSpecField
import app.address.AddressWrapper
import app.address.FieldText
import app.events.PaneShown
import app.flags.PendingFlag
import app.flags.ReadyFlag
import app.resources.resourceText
import app.util.SessionHelper

internal class ManifestStateMapper(
    private val parentState: ScreenState,
    private val sharedDeps: ItemBundle,
) {
    suspend operator fun invoke(): PaneBottomSheetState {
        // The parent's isPending value picks the flag, so a pending screen and a ready screen read
        // different data.
        val data = sharedDeps.flagSource.fetch(
            flag = if (parentState.isPending) PendingFlag else ReadyFlag,
        )
        val session = data.manifest
        val manifest = data.result

        // Header content takes precedence; details are the fallback.
        val manifestState = manifest?.header?.let {
            // In the header mapping, the CTA label goes into infoText and the CTA URL into
            // mediaList, with no bullets or icon.
            PaneModel(
                title = it.title,
                subtitle = it.subtitle,
                bullets = emptyList(),
                infoText = it.ctaLabel,
                mediaList = it.ctaUrl,
                listType = null,
                icon = null,
            )
        } ?: manifest?.details?.let {
            // This branch is reached only when the result has no header or the result is null.
            PaneModel(
                title = it.title,
                subtitle = null,
                bullets = it.bulletsHolder.items,
                infoText = it.subtitle,
                mediaList = it.ctaLabel,
                listType = it.ctaUrl,
                icon = it.icon,
            )
        }


        // The event goes out before the sheet is assembled, so it is still sent when
        // requireNotNull below throws.
        sharedDeps.events.send(
            PaneShown(sharedDeps.manifestPane(), 25),
        )

        val infoState = sharedDeps.detail?.info
        // A blank header text counts as absent. The one value then serves as both the options
        // subtitle and the button label.
        val headerText = (session.headerText ?: infoState?.title)?.takeIf { it.isNotBlank() }
        // The pane field throws IllegalArgumentException when neither a header nor details
        // existed. When no display text, body or info exists, the trigger becomes an empty string.
        val bottomSheet = PaneBottomSheetState(
            title = SessionHelper.toTitle(session),
            options = AddressSpecField(
                title = FieldText(resourceText(R.string.stripe_add_address_complete_title, emptyArray<Any>(), emptyList())),
                subtitle = headerText,
            ),
            showAddress = session.source,
            buttonLabel = headerText,
            awaitingAction = AddressWrapper.wrap(
                trigger = session.displayText ?: infoState?.body ?: "",
                id = infoState?.note,
            ),
            isPending = parentState.isPending,
            pane = requireNotNull(manifestState),
            purpose = session.purpose,
        )
        return bottomSheet
    }
}
