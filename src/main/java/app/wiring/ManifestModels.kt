/*
 * Defines the values that a manifest screen passes around. A ManifestSource suspends to fetch
 * ManifestData for a ManifestFlag; that data pairs a ManifestSession with an optional
 * ManifestResult, whose header or details carry a pane's text and call to action. PaneModel and
 * PaneBottomSheetState hold the shown pane, with its bullets as a plain list, and the sheet's
 * address options, button label and pending flag. All but ItemBundle and ManifestSource are data
 * classes, so equal fields mean equal values and copy() changes single fields.
 */
package app.wiring

import app.address.AddressSpecField
import app.address.AddressWrapper
import app.events.PaneShown
import app.flags.ManifestFlag
import kotlinx.coroutines.channels.SendChannel

// What ManifestStateMapper reads and builds.

/** The screen the sheet opens over: whether its manifest is still pending, and its title and subtitle. */
data class ScreenState(val isPending: Boolean = false, val title: String? = null, val subtitle: String? = null)

/** What the mapper shares with its screen: the manifest source, the event channel, the pane and its detail. */
class ItemBundle(
    val flagSource: ManifestSource,
    val events: SendChannel<PaneShown>,
    val detail: DetailHolder?,
    private val pane: String,
) {
    /**
     * The pane is private, so this getter is the only way to read it; it returns the string given
     * at construction.
     */
    fun manifestPane(): String = pane
}

fun interface ManifestSource {
    /**
     * Suspends until the data for the given flag is ready, and returns a non-null ManifestData.
     */
    suspend fun fetch(flag: ManifestFlag): ManifestData
}

/** A fetched session and its pane content, if any. */
data class ManifestData(val manifest: ManifestSession, val result: ManifestResult?)

/**
 * Every text is nullable, so readers must handle each part missing; source holds a Boolean.
 */
data class ManifestSession(
    val name: String?,
    val headerText: String?,
    val source: Boolean,
    val displayText: String?,
    val purpose: String?,
)

/** The pane content: a header or details. */
data class ManifestResult(val header: PaneHeader?, val details: PaneDetails?)

/**
 * Only the title is required; a header may come without a subtitle or call to action.
 */
data class PaneHeader(val title: String, val subtitle: String?, val ctaLabel: String?, val ctaUrl: String?)

data class PaneDetails(
    val title: String,
    val subtitle: String?,
    val bulletsHolder: BulletsHolder,
    val ctaLabel: String?,
    val ctaUrl: String?,
    val icon: String?,
)

data class BulletsHolder(val items: List<String>)

data class DetailHolder(val info: InfoText?)

/**
 * Each of the three texts may be absent on its own.
 */
data class InfoText(val title: String?, val body: String?, val note: String?)

data class PaneModel(
    val title: String,
    val subtitle: String?,
    val bullets: List<String>,
    val infoText: String?,
    val mediaList: String?,
    val listType: String?,
    val icon: String?,
)

/**
 * options and awaitingAction are never null, unlike the texts around them.
 */
data class PaneBottomSheetState(
    val title: String?,
    val options: AddressSpecField,
    val showAddress: Boolean,
    val buttonLabel: String?,
    val awaitingAction: AddressWrapper,
    val isPending: Boolean,
    val pane: PaneModel,
    val purpose: String?,
)
