// Stand-in for Play services Dynamite's DynamiteModule.VersionPolicy.IVersions (R8-renamed):
// the remote (a) and local (d) versions of a module.
package w6

import android.content.Context

interface b_2 {
    fun a(context: Context, moduleId: String, allowRemote: Boolean): Int
    fun d(context: Context, moduleId: String): Int
}
