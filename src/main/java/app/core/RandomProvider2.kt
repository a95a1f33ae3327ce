/*
 * Supplies a Random bound to the calling thread through ThreadLocalRandom.
 */
package app.core

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class RandomProvider2 : RandomProvider() {
    override fun random(): Random = ThreadLocalRandom.current()
}
