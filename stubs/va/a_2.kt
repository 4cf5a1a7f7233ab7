// Stand-in for an R8-renamed provider-like interface: x() gives its value.
package va

interface a_2 {
    fun x(): jc.a_2?
}
