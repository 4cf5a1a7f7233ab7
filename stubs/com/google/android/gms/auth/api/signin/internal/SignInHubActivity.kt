// Stands in for GMS sign-in's hub activity (play-services-auth is not served).
package com.google.android.gms.auth.api.signin.internal

/**
 * Does nothing when started, while the Play services activity runs the sign-in.
 */
open class SignInHubActivity : android.app.Activity()
