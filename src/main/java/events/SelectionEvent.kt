/*
 * Makes the selection event type available under the events package.
 */
package events

typealias SelectionEvent = selection.SelectionEvent
