/*
 * Each instance pairs an argument with a case index, and every call to invoke() runs only the
 * branch for that index, casting the argument to the type that branch expects. A mismatched
 * argument fails with ClassCastException at the cast. Branches that produce a value return it
 * directly. Side-effect-only branches fall through to the final Unit. Any index from 29 upward,
 * and any negative index, takes the else branch, which treats the argument as an AddressAction.
 */
package app.work

import actions.SheetActions
import app.camera.result.AddressViewModel
import app.camera.result.AddressViewState
import app.camera.result.MetadataMapper
import addressinput.AddressAction
import addressinput.AddressInputMode
import android.content.Context
import android.os.Build
import android.util.Base64
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import bindings.ScanCardBinding
import bridge.BridgeContext
import bridge.BridgeModule
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.ui.core.cardscan.CardScanActivity
import commands.DismissCommand
import config.SheetLayoutConfig
import core.DefaultPrefsRepository
import core.FormState
import core.FormViewModel
import core.LinkedSelectionItem
import core.NewSelectionItem
import core.ProductInfo
import core.ResetEvent
import core.SavedSelectionItem
import databinding.ProgressBinding
import details.DetailsModel
import display.DisplayHelper
import errors.CodedException
import event.LinkedSelection
import event.NewSelection
import event.SavedSelection
import app.ResultHandler
import hashed.HashedIntent
import inject.InstanceProvider
import kotlinx.coroutines.launch
import loader.DataLoader
import marker.Marker
import navigation.Destination
import navigation.NavigationHost
import options.SavedOption
import palette.Palette
import payments.PaymentsClientFactory
import payments.PaymentsClientWrapper
import progress.ProgressActivity
import routes.LinkController
import routes.ScreenRoute
import routes.formatRoute
import screen.HostScreen
import selection.SelectionHost
import sheet.SheetState
import theme.ThemeScope
import viewmodel.SheetViewModel
import widget.ViewContainer
import java.util.Locale

// Runs one of several small actions on [argument], selected by [caseIndex].
internal class ActionInvoker(val argument: Any?, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            // Returns the argument unchanged, but only after the cast confirms it is an
            // ActionResult.
            0 -> return argument as ActionResult
            1 -> {
                val state = argument as SheetState
                // Copies three fields from the state and fixes the second flag to true and the
                // fifth to false.
                return SheetLayoutConfig(state.isEnabled, true, state.content, state.isExpanded, false)
            }
            // Up to API 34 this reads the host activity window's status bar color, which is null
            // when the window is null. Newer levels return null without touching the argument.
            2 -> return when {
                Build.VERSION.SDK_INT <= 34 -> (argument as HostScreen).requireHostActivity().window?.statusBarColor
                else -> null
            }
            3 -> {
                val viewModel = argument as SheetViewModel
                // The refresh runs in the view model's own scope, so it is cancelled when that
                // scope ends. This branch returns Unit at once without waiting for the refresh.
                viewModel.viewModelScope.launch { viewModel.refresh() }
            }
            4 -> return DisplayHelper((argument as ViewContainer).view.context)
            5 -> return (argument as InstanceProvider).get().value
            6 -> return (argument as Array<Any?>).iterator()
            // Wraps the store's current state in the item type that matches it. Any other value,
            // including null, yields null.
            7 -> return when (val selectionEvent = (argument as SelectionHost).controller.store.state.value) {
                is SavedSelection  -> SavedSelectionItem(selectionEvent)
                is NewSelection    -> NewSelectionItem(selectionEvent)
                is LinkedSelection -> LinkedSelectionItem(selectionEvent)
                else               -> null
            }
            8 -> {
                val factory = argument as PaymentsClientFactory
                // The builder receives the factory's environment value before options are built.
                // The client is created from the factory's context plus those options and is
                // returned inside PaymentsClientWrapper.
                val builder = M6.v_2(0)
                builder.h(factory.environment.value)
                val options = M6.w_2(builder)
                val client = M6.r_2(
                    factory.contextHolder.context,
                    null,
                    M6.x_2.a,
                    options,
                    com.google.android.gms.common.api.m.c
                )
                return PaymentsClientWrapper(client)
            }
            9 -> (argument as ResultHandler).selector.select("us_bank_account")
            // The navigator is fetched through get() on every call, not cached here.
            10 -> (argument as NavigationHost).navigator.get().navigate(Destination.Main)
            11 -> {
                val from = (argument as ProgressActivity)
                // The layout is inflated with no parent, and the child progress indicator must be
                // present. If it is missing, a NullPointerException naming the resource is thrown.
                val rootView = from.layoutInflater.inflate(R.layout.mandate_add_card, null, false)
                val indicator = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, R.id.progressIndicator)
                if (indicator != null) {
                    // The cast assumes the layout's root view is a FrameLayout; any other root
                    // type throws ClassCastException.
                    return ProgressBinding(rootView as FrameLayout, indicator)
                } else {
                    throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.progressIndicator)}")
                }
            }
            // Dispatches DismissCommand through SheetActions with the flag false and returns Unit.
            12 -> SheetActions.dispatch((argument as FinancialConnectionsSheetActivity).A(), DismissCommand, false)
            13 -> {
                val from = (argument as CardScanActivity)
                val rootView = from.layoutInflater.inflate(R.layout.activity_scan_card, null, false)
                // Only checks that the navigation host exists; the binding keeps just the root
                // ConstraintLayout.
                if (ViewBindings.findChildViewById<FragmentContainerView>(rootView, R.id.nav_host_fragment) != null) {
                    return ScanCardBinding(rootView as ConstraintLayout)
                } else {
                   throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.nav_host_fragment)}")
                }
            }
            14 -> {
                val screenRoute = argument as ScreenRoute
                // Example: arguments named id and tab give the map {id → "{id}", tab → "{tab}"},
                // which is passed to formatRoute with the route.
                val values = screenRoute.arguments.map { it.name }
                val pathParameters = values.associateWith { "{$it}" }
                return formatRoute(pathParameters, screenRoute.route)
            }
            15 -> return (argument as LinkController).build()
            16 -> return (argument as DataLoader).load()
            17 -> return (argument as Marker).label
            18 -> return ((argument as ThemeScope).palette as Palette).resolve(34)
            19 -> return (argument as DetailsModel).details
            20 -> return BridgeContext((argument as BridgeModule).reactApplicationContext)
            // Base64-decodes the hashed value, reads it as UTF-8, and splits it on ":". Exactly
            // two parts yield success. Example: text "abc:def" gives the pair ("abc", "def"). Both
            // "a:b:c" and text with no colon give an incorrect-format failure.
            21 -> return (argument as HashedIntent).run {
                val decodedData = try {
                    Base64.decode(hashedValue, Base64.DEFAULT)
                } catch (e: IllegalArgumentException) {
                    val expectedFormatException = IllegalArgumentException(
                        "Invalid hashed value! Please provided a hashed payment intent in " +
                                "the correct format!",
                        e
                    )
                    // return@run leaves only the run block, so the failure becomes this branch's
                    // result instead of throwing.
                    return@run Result.failure<Pair<String, String>>(
                        CodedException("invalidHashedValueNotBase64", expectedFormatException)
                    )
                }
                val stringData = String(decodedData, Charsets.UTF_8).split(":")
                if (stringData.size != 2) {
                    Result.failure<Pair<String, String>>(
                        CodedException(
                            "invalidHashedValueIncorrectFormat",
                            IllegalArgumentException(
                                "Invalid hashed value! Please provided a hashed payment intent in the" +
                                        " correct format!"
                            )
                        )
                    )
                } else {
                    Result.success(stringData[0] to stringData[1])
                }
            }
            // Opens the private preferences file named "DefaultPrefsRepository" via the
            // repository's context.
            22 -> return (argument as DefaultPrefsRepository).context
                .getSharedPreferences("DefaultPrefsRepository", Context.MODE_PRIVATE)
            // Locale.ROOT keeps uppercasing the same whatever the device locale. Converting to a
            // set merges entries that differ only in case, so "card" and "CARD" become {"CARD"}.
            23 -> return (argument as ProductInfo).types.map { it.uppercase(Locale.ROOT) }.toSet()
            24 -> (argument as FormViewModel).events.send(ResetEvent)
            // True only when the flow's current value is non-null and its option is a SavedOption;
            // a null value gives false.
            25 -> return (argument as FormState).selectionFlow.value?.option is SavedOption
            26 -> {
                val state = argument as AddressViewState
                // Clears the typed text first, then the stored selection.
                state.input.setText("")
                state.selection.set(null)
            }
            // The mapped result is discarded; this branch returns Unit.
            27 -> MetadataMapper.map((argument as AddressViewModel).metadata)
            28 -> (argument as AddressInputMode).onAction.invoke()
            else -> (argument as AddressAction).callback?.invoke()
        }

        // Reached only by side-effect branches; value-returning branches exit earlier.
        return Unit
    }
}
