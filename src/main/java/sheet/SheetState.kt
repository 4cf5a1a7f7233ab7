/*
 * A snapshot of the sheet: its enabled flag, its content and whether it is expanded.
 */
package sheet

class SheetState(val isEnabled: Boolean, val content: Any?, val isExpanded: Boolean)
