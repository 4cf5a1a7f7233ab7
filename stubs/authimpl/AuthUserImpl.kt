// Stand-in for Firebase Auth's zzaf user (not served): the app it belongs to.
package authimpl

class AuthUserImpl(@JvmField val appName: String)
