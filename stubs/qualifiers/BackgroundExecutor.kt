// Stand-in for the renamed Firebase @Background executor qualifier: the real annotation from
// firebase-annotations.
package qualifiers

typealias BackgroundExecutor = com.google.firebase.annotations.concurrent.Background
