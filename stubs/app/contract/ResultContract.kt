// Stand-in for androidx.activity's ActivityResultContract under a renamed name, used raw.
package app.contract

typealias ResultContract = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
