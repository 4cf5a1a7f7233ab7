// Stands in for a Compose layout element.
package layout

class LayoutElement
