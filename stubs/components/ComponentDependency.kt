// Stand-in for the renamed Firebase Qualified (an annotation and a type): the real type from
// firebase-components.
package components

typealias ComponentDependency<T> = com.google.firebase.components.Qualified<T>
