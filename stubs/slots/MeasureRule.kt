// Stands in for Compose's MeasurePolicy as a layout node holds it.
package slots

interface MeasureRule
