/*
 * PlatformRandom backed by the calling thread's ThreadLocalRandom. The generator is fetched on
 * every access, so no Random instance is shared between threads.
 */
package app.util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import platformrandom.PlatformRandom

class ThreadLocalRandomSource : PlatformRandom() {
    override fun nextInt(from: Int, until: Int): Int {
        // The range includes from and excludes until, so (1, 7) yields 1 to 6. If from is not
        // below until, IllegalArgumentException is thrown.
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override val random: Random get() = ThreadLocalRandom.current()
}
