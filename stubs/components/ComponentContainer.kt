// Stand-in for the renamed Firebase ComponentContainer: the real type from firebase-components.
package components

typealias ComponentContainer = com.google.firebase.components.ComponentContainer
