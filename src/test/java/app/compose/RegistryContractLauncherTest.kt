/*
 * Checks that RegistryContractLauncher registers a contract in an ActivityResultRegistry under a
 * key built from its prefix and the contract's class name, and that a result dispatched back
 * reaches the registered callback. The fake registry launches nothing; it only records each
 * request code so the test can answer it by hand.
 */
package app.compose

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import app.result.ResultRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistryContractLauncherTest {

    @Test
    fun registersUnderKeyAndContractNameAndDeliversTheResult() {
        val launched = mutableListOf<Int>()
        val registry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                launched += requestCode
            }
        }
        val results = mutableListOf<Any?>()
        @Suppress("UNCHECKED_CAST")
        val contract = ActivityResultContracts.StartActivityForResult() as ActivityResultContract<Any?, Any?>

        val launcher = RegistryContractLauncher("pm") { ResultRegistry(registry) }.register({ results += it }, contract)
        launcher.launch(Intent("pick"))
        // single() fails unless exactly one launch happened, and it yields the request code the
        // registry assigned, so the result is routed to this launcher's callback.
        registry.dispatchResult(launched.single(), Activity.RESULT_OK, Intent("picked"))

        assertEquals("picked", (results.single() as ActivityResult).data!!.action)
        assertEquals(1, launched.size)
        val keys = android.os.Bundle().also { registry.onSaveInstanceState(it) }
            .getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS")
        // With prefix "pm" the saved key list holds exactly one entry: "pm_" plus the fully
        // qualified StartActivityForResult class name.
        assertEquals(listOf("pm_" + ActivityResultContracts.StartActivityForResult::class.java.name), keys)
    }
}
