// Stands in for an unidentified part type.
package Qf

class B_2
