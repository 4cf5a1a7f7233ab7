/*
 * Supplies the current thread's ThreadLocalRandom, giving each thread its own generator.
 */
package random.bridge

import randombase.RandomSourceBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSourceBase() {
  override fun random(): Random = ThreadLocalRandom.current()
}
