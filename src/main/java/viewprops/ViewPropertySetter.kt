/*
 * Applies a named property from a bridge layer to one of three native views, picking the view
 * family by the type fixed at construction and then the setter by the property name. Each branch
 * first casts the holder to the matching delegate type and then casts the view, so a mismatched
 * holder or view throws ClassCastException instead of being skipped. Names a branch does not list
 * are ignored without error, and null values become false for flags or null for strings.
 */
package viewprops

import android.view.View
import bridge.NetworkList
import bridge.StyleMap
import delegates.BasePropertySetter
import app.bridge.CardFieldDelegate
import app.bridge.CardFieldView
import app.bridge.CardFormDelegate
import app.bridge.CardFormView
import app.bridge.FormView
import app.bridge.FormViewDelegate
import util.TypeUtils

/**
 * Every call compares type against TYPE_CARD_FIELD and TYPE_FORM, so one setter instance always
 * dispatches to the same view family.
 */
class ViewPropertySetter(holder: Any?, val type: Int) : BasePropertySetter(holder, 0) {
  override fun setProperty(view: View, name: String, value: Any?) {
    when (type) {
      TYPE_CARD_FIELD -> {
        // The cast's result is unused; it only fails fast when the holder is not a card field
        // delegate, before any property is applied.
        holder as CardFieldDelegate

        when (name) {
          "onBehalfOf" -> {
            // A non-null value that is not a String throws here rather than being ignored.
            val onBehalfOf = if (value != null) value as String else null
            (view as CardFieldView).setOnBehalfOf(onBehalfOf)
          }
          "cardStyle" -> {
            // Style values pass through StyleMap and TypeUtils.toMap before reaching the view, and
            // the null case is left to those helpers.
            val cardStyle = TypeUtils.toMap(StyleMap(value))
            (view as CardFieldView).setCardStyle(cardStyle)
          }
          "postalCodeEnabled" -> {
            // A missing value turns the option off rather than keeping the view's current setting.
            val postalCodeEnabled = if (value != null) value as Boolean else false
            (view as CardFieldView).setPostalCodeEnabled(postalCodeEnabled)
          }
          "placeholders" -> {
            val placeholders = TypeUtils.toMap(StyleMap(value))
            (view as CardFieldView).setPlaceHolders(placeholders)
          }
          "autofocus" -> {
            val autofocus = if (value != null) value as Boolean else false
            (view as CardFieldView).setAutofocus(autofocus)
          }
          "dangerouslyGetFullCardDetails" -> {
            val dangerouslyGetFullCardDetails = if (value != null) value as Boolean else false
            (view as CardFieldView).setDangerouslyGetFullCardDetails(dangerouslyGetFullCardDetails)
          }
          "disabled" -> {
            val disabled = if (value != null) value as Boolean else false
            (view as CardFieldView).setDisabled(disabled)
          }
          "countryCode" -> {
            val countryCode = if (value != null) value as String else null
            (view as CardFieldView).setCountryCode(countryCode)
          }
          "preferredNetworks" -> {
            // Null stays null through the safe calls; otherwise non-Int elements are dropped, so a
            // list holding 1, "x", 2 reaches the view as 1, 2 in a new ArrayList.
            val networks = (value as NetworkList?)?.toArrayList()?.filterIsInstance<Int>()?.let { ArrayList(it) }
            (view as CardFieldView).setPreferredNetworks(networks)
          }
        }
      }
      TYPE_FORM -> {
        holder as FormViewDelegate

        // This type handles only two names, so the card options listed above do nothing here.
        when (name) {
          "companyName" -> {
            val companyName = if (value != null) value as String else null
            (view as FormView).setCompanyName(companyName)
          }
          "formStyle" -> {
            val formStyle = TypeUtils.toMap(StyleMap(value))
            (view as FormView).setFormStyle(formStyle)
          }
        }
      }
      // Every other type is treated as the card form.
      else -> {
        holder as CardFormDelegate

        when (name) {
          "cardStyle" -> {
            val cardStyle = TypeUtils.toMap(StyleMap(value))
            (view as CardFormView).setCardStyle(cardStyle)
          }
          "postalCodeEnabled" -> {
            val postalCodeEnabled = if (value != null) value as Boolean else false
            (view as CardFormView).setPostalCodeEnabled(postalCodeEnabled)
          }
          "placeholders" -> {
            val placeholders = TypeUtils.toMap(StyleMap(value))
            (view as CardFormView).setPlaceHolders(placeholders)
          }
          "autofocus" -> {
            val autofocus = if (value != null) value as Boolean else false
            (view as CardFormView).setAutofocus(autofocus)
          }
          "dangerouslyGetFullCardDetails" -> {
            val dangerouslyGetFullCardDetails = if (value != null) value as Boolean else false
            (view as CardFormView).setDangerouslyGetFullCardDetails(dangerouslyGetFullCardDetails)
          }
          "disabled" -> {
            val disabled = if (value != null) value as Boolean else false
            (view as CardFormView).setDisabled(disabled)
          }
          "defaultValues" -> {
            // Default values reuse the same map conversion as the style options.
            val defaultValues = TypeUtils.toMap(StyleMap(value))
            (view as CardFormView).setDefaultValues(defaultValues)
          }
          "preferredNetworks" -> {
            // Filters the list the same way as the card field branch.
            val networks = (value as NetworkList?)?.toArrayList()?.filterIsInstance<Int>()?.let { ArrayList(it) }
            (view as CardFormView).setPreferredNetworks(networks)
          }
        }
      }
    }
  }

  companion object {
    /**
     * Only 2 and 3 have their own branch; 0, 1 or any other number reaches the card form branch.
     */
    const val TYPE_FORM = 2
    const val TYPE_CARD_FIELD = 3
  }
}
