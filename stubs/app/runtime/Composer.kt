// Stand-in for androidx.compose.runtime.Composer under this name: the one wrapper, L0.p_2.
package app.runtime

typealias Composer = L0.p_2
