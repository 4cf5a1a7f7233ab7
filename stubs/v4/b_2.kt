// Stand-in for ViewPager's OnPageChangeListener (R8-renamed): state changes (F), scrolls (L) and
// selections (y).
package v4

interface b_2 {
    fun F(position: Int)
    fun L(position: Int, offset: Float)
    fun y(position: Int)
}
