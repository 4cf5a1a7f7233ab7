/*
 * A marker carrying one label, which may be null.
 */
package marker

class Marker(val label: String?)
