// Stand-in for an R8-renamed payments SDK value (not served): a plain type.
package hc

class Q_2
