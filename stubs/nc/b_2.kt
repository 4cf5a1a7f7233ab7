// Stand-in for an R8-renamed interface whose members the code does not show.
package nc

interface b_2
