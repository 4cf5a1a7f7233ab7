// Stand-in for an R8-renamed Compose type that the code only hands on.
package U0

class k_2
