// Stand-in for the renamed Firebase @Lightweight executor qualifier: the real annotation from
// firebase-annotations.
package qualifiers

typealias LightweightExecutor = com.google.firebase.annotations.concurrent.Lightweight
