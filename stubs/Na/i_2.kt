// Stand-in for an R8-renamed data type that the code only hands on.
package Na

class i_2
