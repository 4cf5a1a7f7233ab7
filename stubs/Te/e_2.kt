// Stand-in for an R8-renamed type that the code only takes and ignores.
package Te

class e_2
