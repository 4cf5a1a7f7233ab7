// Stand-in for Firebase's app lookup by name: the FirebaseApp stand-in.
package appcore

import com.google.firebase.FirebaseApp

object AppRegistry {
    @JvmStatic
    fun getApp(name: String): FirebaseApp = FirebaseApp.getInstance(name)
}
