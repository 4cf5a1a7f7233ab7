// Stand-in for Compose's LayoutCoordinates (R8-renamed), only handed on here.
package u1

class r_2
