// Stands in for an R8-renamed payments SDK native sheet view effect (not served).
package Vb

interface j_2
