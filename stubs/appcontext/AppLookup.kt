// Stands in for androidx's requireApplication(extras): the Application under the application key.
package appcontext

import android.app.Application
import extras.ExtrasBundle

object AppLookup {
    @JvmStatic
    fun application(extras: ExtrasBundle): Application =
        extras[ExtrasBundle.APPLICATION_KEY] as Application? ?: throw IllegalArgumentException("CreationExtras must have an application by `APPLICATION_KEY`")
}
