// Stand-in for an R8-renamed Compose node holding an optional click action (n0).
package app.ui

class G_2(@JvmField var n0: (() -> Unit)?)
