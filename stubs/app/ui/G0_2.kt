// Stand-in for FlutterFire's ContextHolder (R8-renamed): a = the application context.
package app.ui

import android.content.Context

object G0_2 {
    lateinit var a: Context
}
