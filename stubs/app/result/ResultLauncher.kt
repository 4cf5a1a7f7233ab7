// Stand-in for androidx.activity's ActivityResultLauncher under a renamed name, used raw.
package app.result

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
