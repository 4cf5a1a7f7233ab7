/*
 * Checks that ThreadLocalRandomSource returns the calling thread's ThreadLocalRandom and keeps its
 * bounded draws in range. nextInt(10) must fall in 0..9, and nextInt(3, 5) must fall in 3..4
 * because the upper bound is excluded. nextBits(0) yields 0.
 */
package random.bridge

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSourceTest {

    @Test
    fun drawsFromTheThreadsGenerator() {
        val source = ThreadLocalRandomSource()
        assertSame(ThreadLocalRandom.current(), source.random())
        // A hundred draws per bound make an off-by-one in the range likely to show up.
        repeat(100) { assertTrue(source.nextInt(10) in 0..9) }
        repeat(100) { assertTrue(source.nextInt(3, 5) in 3..4) }
        assertTrue(source.nextBits(0) == 0)
    }
}
