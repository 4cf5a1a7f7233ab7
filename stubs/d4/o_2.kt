// Stand-in for an R8-renamed Media3 type that the code only hands on.
package d4

class o_2
