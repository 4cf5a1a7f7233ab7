// Stands in for image decode options.
package J3

class A_2
