// Stand-in for an R8-renamed payments SDK type (not served): a type only.
package Wb

interface e_2
