// Stand-in for an R8-renamed type of a payments SDK that is not served; the code only holds one.
package se

class v0_2
