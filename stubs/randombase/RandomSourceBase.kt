// Stand-in for the stdlib-internal kotlin.random.AbstractPlatformRandom: a Random that forwards
// to the java.util.Random that random() returns.
package randombase

import kotlin.random.Random

abstract class RandomSourceBase : Random() {

    abstract fun random(): java.util.Random

    // The top bitCount bits of one int; zero bits give zero.
    override fun nextBits(bitCount: Int): Int = (random().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = random().nextInt()

    override fun nextInt(until: Int): Int = random().nextInt(until)

    override fun nextLong(): Long = random().nextLong()

    override fun nextBoolean(): Boolean = random().nextBoolean()

    override fun nextDouble(): Double = random().nextDouble()

    override fun nextFloat(): Float = random().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray = array.also { random().nextBytes(it) }
}
