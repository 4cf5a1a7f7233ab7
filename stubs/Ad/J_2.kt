// Stands in for an R8-renamed payments SDK primary-button processing state (not served).
package Ad

interface J_2
