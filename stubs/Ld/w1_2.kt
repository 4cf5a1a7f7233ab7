// Stands in for an R8-renamed payments SDK PrimaryButton.State (not served).
package Ld

interface w1_2
