// Stand-in for Compose's pointer input changes (R8-renamed), only handed on here.
package n0

class m
