// Stand-in for an R8-merged helper class that R8 placed under Glide's package (not Glide): `o`, a
// payments SDK's, flattens nested params into field values; `M` is kotlin.LazyKt.lazy(mode, init);
// `n` is the payments SDK's error content composable, whose body is nowhere here: a close button;
// `a0` makes a saved payment method's list item; `t` resolves typed text against the options.
package com.bumptech.glide

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.param.FieldIdentifier
import app.param.ParamSource
import app.parcel.SavedPaymentMethod
import app.savedmethods.SavedMethodItem

object e_2 {
    /**
     * Puts each value of [values] into [out] as text, keyed by its name under [prefix]; a nested map
     * goes one level deeper, under "prefix[name]". Null values are left out.
     */
    @JvmStatic
    fun o(values: Map<String, *>, prefix: String, out: MutableMap<in FieldIdentifier, in String>) {
        for ((name, value) in values) {
            when (value) {
                null -> {}
                is Map<*, *> -> @Suppress("UNCHECKED_CAST") o(
                    value as Map<String, *>,
                    if (prefix.isEmpty()) name else "$prefix[$name]",
                    out,
                )
                else -> out[FieldIdentifier(name, prefix, ParamSource.Params)] = value.toString()
            }
        }
    }

    /** [method]'s list item, named by its type from [displayNames]. */
    @JvmStatic
    fun a0(method: SavedPaymentMethod, displayNames: Map<String, String>, config: Any?, label: String?): SavedMethodItem =
        SavedMethodItem(method, displayNames[method.type], config, label)

    @JvmStatic
    fun t(source: options.OptionsSource, mode: modes.Mode, text: String, resolver: resolvers.Resolver): Any? = resolver.resolve(source.options, mode, text)

    @JvmStatic
    fun M(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)

    /** A button that runs [onCloseClick]. */
    @Composable
    fun n(onCloseClick: () -> Unit) {
        TextButton(onCloseClick) { Text("Close") }
    }
}
