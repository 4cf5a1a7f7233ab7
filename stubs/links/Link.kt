// Stands in for a session's link: its state.
package links

class Link(@JvmField var state: Any?)
