/*
 * Bundles many unrelated callbacks into one function object: invoke picks a branch by branchId,
 * casts its input and the three captured values to the types that branch expects, and runs it.
 * Branches 0 to 15 cover picking one of three thunks, launching coroutines, registering
 * bank-account launchers, pushing NavAction states onto navigators, reordering a selection list,
 * building screen options and state holders, resolving taps on annotated text, emitting lazy-list
 * content, and configuring a NavOptionsBuilder. Any other branchId falls to the NavOptionsBuilder
 * branch. If the captured values do not match the branch, the first wrong cast throws
 * ClassCastException.
 */
package app.dispatch

import accounts.BankAccountFactory
import actions.NavAction
import address.AddressSource
import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import bank.BankHost
import bank.BankState
import billing.Config
import billing.Size
import callbacks.CollectBankCallback
import callbacks.ContractCallback
import capture.CaptureLambda
import capture.CaptureResult
import com.bumptech.glide.e_2
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import consent.ConsentNavigator
import content.ContentLambda
import data.Repo
import destinations.CurrentDestination
import destinations.NavStateHolder
import destinations.PopUpToDestination
import destinations.PopUpToRoute
import environment.Environment
import environment.StateHolder
import flags.FlagsParcel
import handlers.IndexedHandler
import hosts.HostRef
import keys.KeyProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.DispatchItems
import lambdas.DispatchStep
import launchers.LauncherHolder
import model.SummaryParcel
import modes.Mode
import modes.ModeChecker
import options.OptionsSource
import ordering.BoundPredicate
import panes.ContentState
import panes.EmptyState
import panes.ItemContent
import panes.PaneNavigator
import panes.SectionData
import resolvers.Resolver
import routes.RouteNavigator
import screen.ScreenHost
import screen.SelectionState
import selection.Selected
import selection.SelectionEvent
import selectors.ItemKeySelector
import sheet.ScreenConfig
import sheet.ScreenOptions
import steps.StepNavigator
import storage.Store
import text.TextItem
import app.compose.ComposeLambda
import java.util.Date

/**
 * Single-argument callback whose behaviour is chosen by [branchId];
 * [arg1], [arg2] and [arg3] are the values captured for that branch.
 */
class DispatchLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val branchId: Int
) : (Any?) -> Any? {
    /**
     * Side-effect branches return Unit, and the others return a built value (a DispatchStep, a
     * SelectionState copy, ScreenOptions or a StateHolder), so callers must know which branchId
     * they built to use the result.
     */
    override fun invoke(input: Any?): Any? {
        return when (branchId) {
            0 -> {
                val item = input as Item
                // Only one of the three thunks runs and its result is discarded. An item that is
                // none of Primary, Secondary or Tertiary throws NoWhenBranchMatchedException.
                if (item is Primary) {
                    (arg1 as () -> Any?)()
                } else if (item is Secondary) {
                    (arg2 as () -> Any?)()
                } else if (item is Tertiary) {
                    (arg3 as () -> Any?)()
                } else {
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }

            1 -> {
                val option = input as Option
                (arg1 as (Any?) -> Any?).invoke(option)
                val callback = arg3 as (Any?) -> Any?
                val block = OptionCallbackBlock(callback, null)
                (arg2 as CoroutineScope).launch(block = block)
                Unit
            }

            2 -> {
                input as DisposableEffectScope
                // The !! throws NullPointerException when arg2 is null, before any registration
                // happens.
                val registryOwner = (arg2 as h.j_2?)!!
                val state = arg1 as BankState
                val config = state.config
                val enabled = config.isInstantDebits
                val clientKey = config.clientKey
                // Register the launcher that matches the configured collection flow
                val launcher = if (enabled) {
                    // The two flows register under different keys. The instant-debits launcher is
                    // built from config.accountId and clientKey, and the other one from clientKey
                    // and a value made by BankAccountFactory.
                    val registered = registryOwner.c().d(
                        "CollectBankAccountForInstantDebitsLauncher", CollectBankAccountContract(),
                        ContractCallback(state::handleInstantDebitsResult, 7)
                    )
                    LauncherHolder(registered, config.accountId, clientKey)
                } else {
                    val registered = registryOwner.c().d(
                        "CollectBankAccountLauncher", CollectBankAccountContract(),
                        CollectBankCallback(state::handleCollectBankAccountResult, 3)
                    )
                    LauncherHolder(registered, clientKey, BankAccountFactory.create(null), 7)
                }
                // The launcher is assigned before state is passed to DispatchStep, so the returned
                // step gets a state that already holds it.
                state.launcher = launcher
                DispatchStep(2, arg3 as BankHost, state)
            }

            3 -> {
                input as String
                (arg1 as StepNavigator).setState(NavAction(arg2 as String, arg3 as Date, 1))
                Unit
            }

            4 -> {
                // The input is the only value not captured, and the call's result is returned as
                // is.
                e_2.t(arg1 as OptionsSource, arg2 as Mode, input as String, arg3 as Resolver)
            }

            5 -> {
                val state = input as SelectionState
                val items = arg1 as List<SummaryParcel>
                // Matching is by id, so the selection wraps the list's own instance rather than
                // arg2. For example, with items a, b, c and arg2 carrying b's id, the event is
                // Selected(b). With no match, the state's current selection is kept.
                val match = items.firstOrNull { (arg2 as SummaryParcel).id == it.id }
                val event: SelectionEvent = if (match != null) {
                    Selected(match, null, null)
                } else {
                    state.selection
                }
                // An item without a rule is always kept. An item with a rule is kept only when a
                // ModeChecker, built fresh for each item from the session marker, accepts the
                // rule's code.
                val visible = items.filter { item ->
                    item.rule?.let { rule ->
                        ModeChecker((arg3 as ScreenHost).session.marker).accepts(rule.code)
                    } ?: true
                }
                var ordered: List<SummaryParcel> = visible
                val selected = event as? Selected
                // Reordering runs only when the event is Selected. Any other selection leaves the
                // filtered order unchanged.
                if (selected != null) {
                    ordered = bg.n_2.e1(BoundPredicate(BoundActionMapper(selected.item, 11), 4), ordered)
                }
                // The copy carries the filtered, possibly reordered list together with the chosen
                // event.
                state.copy(ordered, event)
            }

            6 -> {
                val launcher = input as h.d_2
                val host = arg3 as HostRef
                // Both handlers wrap the same host and differ only by index, 0 for close and 1 for
                // focus.
                val onClose = IndexedHandler(host, 0)
                val onFocus = IndexedHandler(host, 1)
                val providers = (arg1 as ScreenConfig).providers
                // The providers are read on every invocation, so the flag and set reflect their
                // current values. The Boolean cast throws if the provider yields anything else.
                val enabled = providers.flagProvider.get() as Boolean
                val set = providers.setProvider.get() as Set<*>
                ScreenOptions(onClose, onFocus, launcher, arg2 as Int?, true, enabled, set)
            }

            7 -> {
                val position = input as d1.c_2
                val layout = (arg2 as androidx.compose.runtime.MutableState<Any?>).value as F1.I_2?
                if (layout != null) {
                    val offset = layout.b.e(position.a)
                    // The computed offset is both start and end, so only "clickable" annotations
                    // covering that character match, and the first one wins. Its item string goes
                    // to arg3.
                    val range = (arg1 as AnnotatedString).getStringAnnotations("clickable", offset, offset).firstOrNull()
                    if (range != null) {
                        (arg3 as (Any?) -> Any?).invoke(range.item)
                    }
                }
                Unit
            }

            8 -> {
                val environment = input as Environment
                // The config is fixed for every call, so only the environment varies between the
                // holders this branch builds.
                val config = Config(false, Size.Min, false)
                StateHolder(
                    arg1 as Context,
                    environment,
                    config,
                    true,
                    true,
                    arg2 as Store,
                    arg3 as Repo,
                    288
                )
            }

            9 -> {
                val position = input as d1.c_2
                val layout = (arg1 as androidx.compose.runtime.MutableState<Any?>).value as F1.I_2?
                if (layout != null) {
                    val offset = layout.b.e(position.a)
                    // Unlike branch 7, all tags are queried first and only the first annotation is
                    // checked for "URL". A different tag listed first at the same offset prevents
                    // the URI from opening.
                    val range = (arg2 as AnnotatedString).getStringAnnotations(offset, offset).firstOrNull()
                    if (range != null && range.tag == "URL") {
                        (arg3 as UriHandler).openUri(range.item)
                    }
                }
                Unit
            }

            10 -> {
                val scope = input as w0.f_2
                val state = arg1 as ContentState
                val flags = state.icon.value() as FlagsParcel
                // The icon and header items are always emitted first, keyed "icon" and "header",
                // even when the section is null.
                w0.f_2.b(scope, "icon", T0.b_2(-2135426354, ContentLambda(flags, 14), true), 2)
                val section = arg2 as SectionData?
                w0.f_2.b(scope, "header", T0.b_2(-174756233, ContentLambda(section, 15), true), 2)
                // With no section, EmptyState content replaces the item rows.
                if (section != null) {
                    val keySelector = ItemKeySelector(29)
                    val order = section.items
                    val size = order.size
                    val key = DispatchItems(28, keySelector, order)
                    val contentType = KeyProvider(2, order)
                    val selectedKeys = state.selectedKeys
                    val onClick = arg3 as (Any?) -> Any?
                    val itemContent = ItemContent(order, selectedKeys, onClick, 0)
                    // One row is emitted per section item. Keys and content types are both derived
                    // from the same order list, and ItemContent gets the selected keys and the
                    // arg3 click callback.
                    scope.c(size, key, contentType, T0.b_2(-632812321, itemContent, true))
                } else {
                    w0.f_2.d(scope, EmptyState.content)
                }
                Unit
            }

            11 -> {
                input as String
                val action = NavAction(arg2 as String, arg3 as Date, 2)
                (arg1 as PaneNavigator).setState(action)
                Unit
            }

            12 -> {
                val scope = input as w0.f_2
                // The three items have no keys and appear in order: the arg1 content, then the
                // arg2 text, then the arg3 text.
                w0.f_2.b(scope, null, T0.b_2(-483299155, ComposeLambda(arg1 as T0.b_2, 8), true), 3)
                w0.f_2.b(scope, null, T0.b_2(-248203053, TextItem(arg2 as String, 4), true), 3)
                w0.f_2.b(scope, null, T0.b_2(1392310012, TextItem(arg3 as String, 5), true), 3)
                Unit
            }

            13 -> {
                input as String
                (arg1 as RouteNavigator).setState(NavAction(arg2 as String, arg3 as Date, 3))
                Unit
            }

            14 -> {
                val res = input as CaptureResult
                val source = arg2 as AddressSource
                val activity = arg3 as AddressElementActivity
                // The captured result goes into the coroutine block, and launch returns without
                // waiting, so this branch finishes before the capture is handled.
                val block = CaptureLambda(source, activity, res, null)
                (arg1 as CoroutineScope).launch(block = block)
                Unit
            }

            15 -> {
                input as String
                val action = NavAction(arg2 as String, arg3 as Date, 4)
                (arg1 as ConsentNavigator).setState(action)
                Unit
            }

            else -> {
                val builder = input as NavOptionsBuilder
                val holder = arg1 as NavStateHolder
                // launchSingleTop is set on every call. A null popUpTo leaves the back stack
                // untouched.
                builder.launchSingleTop = holder.singleTop
                // For PopUpToDestination the route comes from arg3, not from the target, and a
                // null arg3 skips popping. PopUpToRoute uses the target's own route, and both pop
                // inclusively.
                holder.popUpTo?.let { target ->
                    when (target) {
                        is PopUpToDestination -> {
                            (arg3 as String?)?.let { route ->
                                builder.popUpTo(route) { inclusive = true }
                            }
                        }

                        is PopUpToRoute -> {
                            builder.popUpTo(target.route) { inclusive = true }
                        }

                        CurrentDestination -> {
                            // Popping to the graph's id clears back to the graph root, and
                            // inclusiveness follows the target's isInclusive().
                            builder.popUpTo((arg2 as NavController).graph.id) {
                                inclusive = target.isInclusive()
                            }
                        }

                        else -> {
                            // Any popUpTo subtype not handled above throws here.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                Unit
            }
        }
    }
}
