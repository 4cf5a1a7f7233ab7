// Stands in for an R8-renamed payments SDK processing state (not served): finished.
package Ad

object H_2 : J_2
