// Stand-in for the payments SDK's Financial Connections back-press interceptor (not served): a plain composable.
package app.financial

import androidx.compose.runtime.Composable

@Composable
fun InterceptBackPress(enabled: Boolean, onBackPressed: () -> Unit) {}
