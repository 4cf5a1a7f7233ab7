// Stand-in for the renamed Firebase @UiThread executor qualifier: the real annotation from
// firebase-annotations.
package qualifiers

typealias UiExecutor = com.google.firebase.annotations.concurrent.UiThread
