// Stand-in for the renamed Firebase Component: the real type from firebase-components.
package components

typealias ComponentSpec = com.google.firebase.components.Component<*>
