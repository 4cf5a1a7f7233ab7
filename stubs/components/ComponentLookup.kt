// Stand-in for the renamed Firebase ComponentContainer: the same as ComponentContainer.
package components

typealias ComponentLookup = ComponentContainer
