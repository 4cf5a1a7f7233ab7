// Stands in for an R8-renamed source of the Shop Pay screen (payments SDK, not served).
package te

class q_2
