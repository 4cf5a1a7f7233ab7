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
        val data = sharedDeps.flagSource.fetch(
            flag = if (parentState.isPending) PendingFlag else ReadyFlag,
        )
        val session = data.manifest
        val manifest = data.result

        // Header content takes precedence; details are the fallback.
        val manifestState = manifest?.header?.let {
            // The header form carries no bullets, list type or next-pane icon.
            PaneModel(
                bodyText = it.title,
                balanceFormattedText = it.subtitle,
                assetTypes = emptyList(),
                infoText = it.ctaLabel,
                mediaList = it.ctaUrl,
                listType = null,
                onNextPane = null,
            )
        } ?: manifest?.details?.let {
            PaneModel(
                bodyText = it.title,
                balanceFormattedText = null,
                assetTypes = it.bulletsHolder.items,
                infoText = it.subtitle,
                mediaList = it.ctaLabel,
                listType = it.ctaUrl,
                onNextPane = it.icon,
            )
        }


        // The event is sent before the sheet is built, so it goes out even when requireNotNull
        // below throws.
        sharedDeps.events.send(
            PaneShown(sharedDeps.manifestPane(), 25),
        )

        val infoState = sharedDeps.detail?.info
        // A session value takes precedence over the info title; a blank result becomes null. A
        // blank session value does not fall back to the info title.
        val headerText = (session.isEnabled ?: infoState?.title)?.takeIf { it.isNotBlank() }
        // requireNotNull throws IllegalArgumentException when the manifest has neither a header
        // nor details.
        val bottomSheet = PaneBottomSheetState(
            addressType = SessionHelper.toTitle(session),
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
            touchCoordinateX = parentState.isPending,
            sourceAddressPosition = requireNotNull(manifestState),
            purpose = session.purpose,
        )
        return bottomSheet
    }
}
