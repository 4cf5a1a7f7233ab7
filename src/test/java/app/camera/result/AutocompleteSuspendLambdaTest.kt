/*
 * Runs AutocompleteSuspendLambda under Robolectric against a real AutocompleteActivity whose h0
 * property is set to a lazy value in each test. With an AutocompleteViewModel over a two-element
 * flow, invoking the lambda must collect both elements in order. With a plain string in h0
 * instead, invoking it must fail with ClassCastException.
 */
package app.camera.result

import autocomplete.AutocompleteCallback
import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutocompleteSuspendLambdaTest {

    private val activity = Robolectric.buildActivity(AutocompleteActivity::class.java).get()
    private val params = ScreenState("id", "US", "key", null)
    private val callback = object : AutocompleteCallback {}

    @Test
    fun collectsTheViewModelsUpdatesInOrder() = runBlocking {
        val seen = mutableListOf<Any?>()
        // onEach records each element only as the lambda collects it, so seen holds exactly what
        // was collected and in what order.
        activity.h0 = lazyOf(AutocompleteViewModel(flowOf<Any?>("e1", "e2").onEach { seen.add(it) }))
        AutocompleteSuspendLambda(activity, params, callback).invoke(this)
        assertEquals(listOf("e1", "e2"), seen)
    }

    @Test
    fun aViewModelOfAnotherTypeFails() {
        activity.h0 = lazyOf("not a view model")
        assertThrows(ClassCastException::class.java) {
            runBlocking { AutocompleteSuspendLambda(activity, params, callback).invoke(this) }
        }
    }
}
