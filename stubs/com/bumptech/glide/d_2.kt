// Stand-in for an R8 static-merge holder (not Glide): n is a text composable, g an icon button
// composable, whose bodies are nowhere here: material3's Text and IconButton with what they are
// given; I is Firestore's Assert.hardAssert(condition, message), with the arguments swapped as
// callers pass them.
package com.bumptech.glide

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import app.runtime.Composer

object d_2 {
    /** The text in the colour and style, marked selected and, unless enabled, disabled. */
    fun n(text: String, color: Long, style: TextStyle, enabled: Boolean, selected: Boolean, softWrap: Boolean, composer: Composer, changed: Int) {
        composer.compose {
            val state = Modifier.semantics {
                this.selected = selected
                if (!enabled) disabled()
            }
            Text(text, state, Color(color.toULong()), style = style, softWrap = softWrap)
        }
    }

    /** When shown, an icon button that runs onClick. */
    fun g(enabled: Boolean, shown: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        if (shown) composer.compose { IconButton(onClick, enabled = enabled) {} }
    }

    /**
     * The message is thrown as given, while Firestore's hardAssert always passes it through
     * String.format, even with no arguments, so a percent sign reads differently there.
     */
    @JvmStatic
    fun I(message: String, condition: Boolean) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message")
    }

    /** The same with the message formatted from the arguments. */
    @JvmStatic
    fun I(format: String, condition: Boolean, vararg args: Any?) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))
    }
}
