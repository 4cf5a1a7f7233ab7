// Stand-in for an R8-renamed camera callback type that the code only holds.
package S7

interface e_2
