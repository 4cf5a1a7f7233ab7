// Stand-in for java.util.ArrayList under this name.
package app.tracking

typealias TrackedList = java.util.ArrayList<Any?>
