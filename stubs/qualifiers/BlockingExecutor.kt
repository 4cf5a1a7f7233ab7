// Stand-in for the renamed Firebase @Blocking executor qualifier: the real annotation from
// firebase-annotations.
package qualifiers

typealias BlockingExecutor = com.google.firebase.annotations.concurrent.Blocking
