// Stand-in for androidx.compose.runtime.internal.ComposableLambda under this name: T0.b_2.
package app.lambda

typealias ComposableLambda = T0.b_2
