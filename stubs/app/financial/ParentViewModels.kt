// Stand-in for the payments SDK's Financial Connections sheet view model lookups (not served): the activity's sheet view model.
package app.financial

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun parentViewModel(): SheetViewModel = viewModel()

@Composable
fun parentViewModelForPane(): SheetViewModel = viewModel()
