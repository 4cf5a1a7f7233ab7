// Stands in for an R8-renamed activity result launcher (androidx.activity): a launches the real launcher.
package e

import androidx.activity.result.ActivityResultLauncher

class r_2(private val launcher: ActivityResultLauncher<Any?>) {
    fun a(input: Any?) = launcher.launch(input)
}
