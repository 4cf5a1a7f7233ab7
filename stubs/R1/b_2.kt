// Stand-in for Compose's Density (R8-renamed).
package R1

/**
 * Empty here, unlike Compose's Density, which declares density, fontScale and the dp and px
 * conversions.
 */
interface b_2
