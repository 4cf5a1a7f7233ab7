// Stand-in for a payments SDK text field controller (not served): the text its field shows and edits.
package se

import androidx.compose.runtime.mutableStateOf

open class FieldType(text: String) {
    @JvmField
    val text = mutableStateOf(text)
}
