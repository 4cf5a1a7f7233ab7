// Stand-in for an R8-renamed navigation type (not served) that the code creates empty.
package s4

class D_2
