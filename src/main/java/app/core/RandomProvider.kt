/*
 * Gives each thread its own lazily created java.util.Random, so threads do not share one instance.
 */
package app.core

import java.util.Random

open class RandomProvider : JavaRandomSource() {
    val implStorage = RandomThreadLocal()

    override fun random(): Random {
        return implStorage.get()
    }

    class RandomThreadLocal : ThreadLocal<Random>() {
        public override fun initialValue(): Random {
            return Random()
        }
    }
}
