/*
 * Checks that ViewPropertySetter routes setProperty(view, name, value) to the view's properties
 * for each view type under Robolectric: names that belong to another type pass without throwing,
 * some values are converted on the way, and a delegate unfit for the type fails before any
 * property changes.
 */
package viewprops

import android.app.Application
import app.bridge.CardFieldDelegate
import app.bridge.CardFieldView
import app.bridge.CardFormDelegate
import app.bridge.CardFormView
import app.bridge.FormView
import app.bridge.FormViewDelegate
import bridge.NetworkList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewPropertySetterTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val style = mapOf<String, Any?>("borderWidth" to 2)

    @Test
    fun cardFieldPropertiesReachTheirSetters() {
        val view = CardFieldView(context)
        val setter = ViewPropertySetter(object : CardFieldDelegate {}, ViewPropertySetter.TYPE_CARD_FIELD)
        // Set to true first, so the null below is seen to turn it false rather than leave it
        // alone.
        view.postalCodeEnabled = true
        // companyName is a form property; passing it to the card field must not throw.
        mapOf(
            "onBehalfOf" to "acct", "cardStyle" to style, "postalCodeEnabled" to null, "placeholders" to style,
            "autofocus" to true, "dangerouslyGetFullCardDetails" to true, "disabled" to true, "countryCode" to "US",
            "preferredNetworks" to NetworkList(listOf(1, "a", 3)), "companyName" to "ignored"
        ).forEach { (name, value) -> setter.setProperty(view, name, value) }
        // preferredNetworks keeps only the Int entries of the NetworkList: [1, "a", 3] arrives as
        // [1, 3].
        assertEquals(
            listOf("acct", style, false, style, true, true, true, "US", arrayListOf(1, 3)),
            listOf(
                view.onBehalfOf, view.cardStyle, view.postalCodeEnabled, view.placeholders, view.autofocus,
                view.dangerouslyGetFullCardDetails, view.disabled, view.countryCode, view.preferredNetworks
            )
        )
    }

    @Test
    fun formTakesCompanyNameAndStyleOnly() {
        val view = FormView(context)
        val setter = ViewPropertySetter(object : FormViewDelegate {}, ViewPropertySetter.TYPE_FORM)
        setter.setProperty(view, "companyName", "Acme")
        setter.setProperty(view, "formStyle", style)
        // cardStyle is not a form property, so it changes nothing checked here.
        setter.setProperty(view, "cardStyle", mapOf("x" to 1))
        assertEquals(listOf("Acme", style), listOf(view.companyName, view.formStyle))
    }

    @Test
    fun anyOtherTypeIsTheCardForm() {
        val view = CardFormView(context)
        // 0 is passed as a plain number and still selects the card form.
        val setter = ViewPropertySetter(object : CardFormDelegate {}, 0)
        mapOf(
            "cardStyle" to style, "postalCodeEnabled" to true, "placeholders" to null, "autofocus" to true,
            "dangerouslyGetFullCardDetails" to true, "disabled" to true, "defaultValues" to style,
            "preferredNetworks" to null, "onBehalfOf" to "ignored"
        ).forEach { (name, value) -> setter.setProperty(view, name, value) }
        // On the card form a null placeholders or preferredNetworks stays null, unlike
        // postalCodeEnabled on the card field.
        assertEquals(
            listOf(style, true, null, true, true, true, style, null),
            listOf(
                view.cardStyle, view.postalCodeEnabled, view.placeholders, view.autofocus,
                view.dangerouslyGetFullCardDetails, view.disabled, view.defaultValues, view.preferredNetworks
            )
        )
    }

    @Test
    fun aHolderOfAnotherTypeFailsBeforeAnySetter() {
        val view = CardFieldView(context)
        // A CardFormDelegate paired with TYPE_CARD_FIELD makes setProperty throw
        // ClassCastException.
        assertThrows(ClassCastException::class.java) {
            ViewPropertySetter(object : CardFormDelegate {}, ViewPropertySetter.TYPE_CARD_FIELD)
                .setProperty(view, "countryCode", "US")
        }
        // countryCode is still null, so no setter ran before the cast failed.
        assertNull(view.countryCode)
    }
}
