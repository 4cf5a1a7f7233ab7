// Stand-in for the payments SDK's sheet configuration (not served).
package app.payments.selection

class SheetConfig(val isEnabled: Boolean)
