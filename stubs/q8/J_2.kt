// Stands in for an unidentified part type.
package q8

class J_2
