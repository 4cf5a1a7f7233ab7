// Stands in for an R8-renamed payment method metadata of the payments SDK (not served).
package Gc

class o_2
