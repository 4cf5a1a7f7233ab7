package app.session

import app.clock.Clock
import app.common.CoroutineScopeHolder
import app.model.LookupTable
import app.param.FieldIdentifier
import app.param.ResultMapper
import app.repository.RepositoryFactory
import app.resolver.Function1Base
import app.ui.form.OptionalInfo

/** A payment session: its fields' values and what the form around them needs. */
data class PaymentSession(
    val repositoryFactory: RepositoryFactory,
    val metadataStore: CoroutineScopeHolder?,
    val fieldMap: Map<FieldIdentifier, String?>,
    val loader: OptionalInfo?,
    val customerStats: Map<FieldIdentifier, String?>?,
    val showCustomerRow: Boolean,
    val scopes: List<String>,
    val filterOptions: List<String>,
    val requireCoroutineSpec: Boolean,
    val enforceCoroutineSpec: Boolean,
    val resolver: Function1Base?,
    val argValidator: ((String) -> Boolean)?,
    val liveMode: Boolean,
    val mapper: ResultMapper?,
    val lookup: LookupTable?,
    val logEnabled: Boolean,
    val resultSymbols: Boolean?,
    val clock: Clock?,
)
