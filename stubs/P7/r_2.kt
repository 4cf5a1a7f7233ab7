// Stand-in for the renamed Firebase ComponentContainer: the real type from firebase-components.
package P7

typealias r_2 = com.google.firebase.components.ComponentContainer
