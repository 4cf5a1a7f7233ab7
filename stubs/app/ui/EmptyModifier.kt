// Stand-in for androidx.compose.ui.Modifier.Companion under this name: X0.l.a.
package app.ui

object EmptyModifier {
    @JvmField
    val INSTANCE = X0.l.a
}
