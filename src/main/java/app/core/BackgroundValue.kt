/*
 * Starts the callable on the background executor at construction; value receives its result and
 * latch opens once it finishes.
 */
package app.core

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

/**
 * Задание в фоновом потоке с ожиданием результата
 */
internal class BackgroundValue<T>(callable: Callable<out T?>) {

    var value: T? = null

    var latch: CountDownLatch? = CountDownLatch(1)

    init {
        AppContext.backgroundExecutor().execute(FutureTask<Any?> {

            try {
                value = callable.call()
            } finally {
                // Counted down in finally, so waiters wake even when call throws.
                latch?.countDown()
            }
            null
        })
    }
}
