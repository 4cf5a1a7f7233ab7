// Stands in for an R8-renamed async state of the payments SDK (not served): what a request has come to.
package Vb

abstract class e_2
