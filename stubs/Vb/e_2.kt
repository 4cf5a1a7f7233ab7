// Stand-in for an R8-renamed async state of the payments SDK (not served): what a request has come to
// (Vb.a_2 is a failed one); some code only holds one.
package Vb

open class e_2
