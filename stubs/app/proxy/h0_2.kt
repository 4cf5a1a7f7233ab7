// Stand-in for an R8-renamed Flutter plugin helper of unknown role (`c`): gives the application
// context of the context it is given.
package app.proxy

import android.content.Context

object h0_2 {
    @JvmStatic
    fun c(context: Context): Any? = context.applicationContext
}
