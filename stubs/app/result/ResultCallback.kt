// Stand-in for androidx.activity's ActivityResultCallback under a renamed name, used raw.
package app.result

typealias ResultCallback = androidx.activity.result.ActivityResultCallback<Any?>
