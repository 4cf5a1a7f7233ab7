/*
 * Assembles a PaymentSession from collaborators fixed at construction plus per-call
 * SessionMetadata. build collects field values from three places: the metadata's default details,
 * the extra-parameter source and the payment-method source. It merges them into one map, works out
 * a customer snapshot and a row-visibility flag, and hands everything to the PaymentSession
 * constructor. The builder holds only vals, so each build call reads its sources afresh.
 */
package app.mode

import app.common.CoroutineScopeHolder
import app.model.LookupTable
import app.param.FieldIdentifier
import app.param.ParamSource
import app.param.ResultMapper
import app.parcel.BrandState
import app.parcel.BrandStates
import app.parcel.CustomerSource
import app.parcel.ExtraParamSource
import app.parcel.PaymentMethodSource
import app.camera.result.MetadataMapper
import app.session.PaymentSession
import app.session.SessionMetadata
import app.ui.form.OptionalInfo
import app.repository.RepositoryFactory
import app.clock.Clock
import app.resolver.Function1Base
import com.bumptech.glide.e_2

internal class PaymentSessionBuilder(
    private val cardAccountRangeRepositoryFactory: RepositoryFactory,
    private val metadataStore: CoroutineScopeHolder?,
    private val lookup: LookupTable?,
    private val resolver: Function1Base?,
    private val extraParams: ExtraParamSource?,
    private val customerParams: CustomerSource?,
    private val paymentMethodParams: PaymentMethodSource?,
    private val loader: OptionalInfo?,
    private val liveMode: Boolean,
    private val mapper: ResultMapper?,
    private val logEnabled: Boolean,
    private val resultHandler: Boolean?,
    private val clock: Clock?
) {

    /**
     * Only the repository factory, resolver and clock are given here. Every other collaborator is
     * null and liveMode and logEnabled are false, so build then gives empty extra and card fields
     * and a hidden customer row.
     */
    internal constructor(
        cardAccountRangeRepositoryFactory: RepositoryFactory,
        resolver: Function1Base,
        clock: Clock
    ) : this(
        cardAccountRangeRepositoryFactory = cardAccountRangeRepositoryFactory,
        metadataStore = null,
        lookup = null,
        resolver = resolver,
        extraParams = null,
        customerParams = null,
        paymentMethodParams = null,
        loader = null,
        liveMode = false,
        mapper = null,
        logEnabled = false,
        resultHandler = null,
        clock = clock
    )

    internal fun build(metadata: SessionMetadata, live: Boolean): PaymentSession {
        // Shared fallback for a null parameter source, so the merge below always adds two maps.
        val emptyParams = emptyMap<Any?, Any?>()
        val stringifyExtras = extraParams?.let {
            val values = it.fieldValues()
            val result = LinkedHashMap<FieldIdentifier, Any>()
            // The values go through e_2.o with an empty string into the new map, and that map, not
            // the call's return value, becomes the result.
            e_2.o(values, "", result)
            result
        } as Map<*, *>?
        val normalizedExtras = stringifyExtras ?: emptyParams

        val stringifyCardParams = paymentMethodParams?.let {
            val values = it.fieldValues()
            val result = LinkedHashMap<Any?, Any?>()
            e_2.o(values, "", result)
            // Re-key every entry so that it is sent as an extra parameter
            val mapped = result.mapKeys { (key, _) ->
                key as FieldIdentifier
                // Only the source changes, while v1 and prefix are kept. If two rewritten keys are
                // equal, mapKeys keeps the later entry's value.
                FieldIdentifier(
                    v1 = key.v1,
                    prefix = key.prefix,
                    source = ParamSource.Extras
                )
            }
            mapped
        } as Map<*, *>?
        val normalizedCardParams = stringifyCardParams ?: emptyParams

        val topLevelEntries = run {
            // All nine keys are always present. When defaultDetails or its address is null, the
            // matching values are null rather than absent.
            val defaultDetails = metadata.defaultDetails

            mapOf(
                FieldIdentifier.Companion.Name to defaultDetails?.name,
                FieldIdentifier.Companion.Email to defaultDetails?.email,
                FieldIdentifier.Companion.Phone to defaultDetails?.phone,
                FieldIdentifier.Companion.Line1 to defaultDetails?.address?.line1,
                FieldIdentifier.Companion.Line2 to defaultDetails?.address?.line2,
                FieldIdentifier.Companion.City to defaultDetails?.address?.city,
                FieldIdentifier.Companion.State to defaultDetails?.address?.state,
                FieldIdentifier.Companion.Country to defaultDetails?.address?.country,
                FieldIdentifier.Companion.PostalCode to defaultDetails?.address?.postalCode
            )
        }

        // Map.plus lets the right side win on equal keys, so card params override extras, which
        // override defaults. For example, a default Email of "a" and an equal extras key holding
        // "b" leave "b".
        val combinedFields = topLevelEntries
            .plus(normalizedExtras as Map<FieldIdentifier, String?>)
            .plus(normalizedCardParams as Map<FieldIdentifier, String?>)

        val customerSnapshot = metadata.customerData?.let {
            MetadataMapper.toFieldValues(it, metadata.defaultDetails)
        }

        // False when customerParams is null, when BrandStates.stateOf returns null, or when it
        // returns BrandState.Blank.
        val showCustomerRow = customerParams?.let {
            val state = BrandStates.stateOf(it)
            state != null && state != BrandState.Blank
        } ?: false

        // enforceCoroutineSpec comes from the live argument, while liveMode comes from the
        // constructor, and resultHandler is passed on as resultSymbols.
        return PaymentSession(
            repositoryFactory = cardAccountRangeRepositoryFactory,
            metadataStore = metadataStore,
            fieldMap = combinedFields,
            loader = loader,
            customerStats = customerSnapshot,
            showCustomerRow = showCustomerRow,
            scopes = metadata.scopes,
            filterOptions = metadata.filterOptions,
            requireCoroutineSpec = metadata.requireCoroutineSpec,
            enforceCoroutineSpec = live,
            resolver = resolver,
            argValidator = metadata.argValidator,
            liveMode = liveMode,
            mapper = mapper,
            lookup = lookup,
            logEnabled = logEnabled,
            resultSymbols = resultHandler,
            clock = clock
        )
    }
}
