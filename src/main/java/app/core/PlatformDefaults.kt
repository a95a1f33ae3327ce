package app.core

import java.util.concurrent.ThreadLocalRandom

/** The platform's default [IntProvider]: random ints from the current thread's generator. */
object PlatformDefaults {
    fun defaultProvider(): IntProvider = object : IntProvider() {
        override fun value(): Int = ThreadLocalRandom.current().nextInt()
    }
}
