// Stands in for an R8-renamed payments SDK collect bank account view effect (not served).
package kd

interface f_2
