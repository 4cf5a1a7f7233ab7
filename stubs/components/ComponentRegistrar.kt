// Stand-in for the renamed Firebase ComponentFactory: the real type from firebase-components.
package components

typealias ComponentRegistrar = com.google.firebase.components.ComponentFactory<Any?>
