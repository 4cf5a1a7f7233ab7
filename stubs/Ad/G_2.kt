// Stands in for an R8-renamed payments SDK processing state (not served): started.
package Ad

object G_2 : J_2
