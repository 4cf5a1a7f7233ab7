// Stands in for the Stripe sheet's saved state, started from its arguments.
package core

class StateHandle(val args: SheetArgs)
