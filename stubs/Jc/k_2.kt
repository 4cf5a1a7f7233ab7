// Stand-in for the payments SDK's CardBrand (R8-renamed): `a()` the brand's maximum CVC length,
// `f` the CVC lengths it accepts.
package Jc

/**
 * Holds only four brands, fewer than the SDK's CardBrand has.
 */
enum class k_2(private val maxCvcLength: Int, @JvmField val f: Set<Int>) {
    AmericanExpress(4, setOf(3, 4)),
    Visa(3, setOf(3)),
    MasterCard(3, setOf(3)),
    Unknown(4, setOf(3, 4));

    fun a(): Int = maxCvcLength
}
