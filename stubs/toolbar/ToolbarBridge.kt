// Stands in for AppCompat's toolbar menu-item click listener: the delegate it belongs to.
package toolbar

class ToolbarBridge(@JvmField val delegate: Any?)
