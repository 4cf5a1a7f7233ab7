// Stand-in for the factory of androidx.compose.ui.composed, compiled: (modifier, composer,
// changed) to the modifier it makes.
package app.functions

interface ComposedModifierFactory {
    fun create(arg1: Any?, arg2: Any?, arg3: Any?): Any?
}
