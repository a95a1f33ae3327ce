package app.core

import android.os.Handler
import android.os.Looper

/** A [Ticker] on the main thread: [task] runs every [intervalMillis], the first time that long after [start]. */
class TickerImpl(private val task: () -> Unit, private val intervalMillis: Long) : Ticker {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            task()
            handler.postDelayed(this, intervalMillis)
        }
    }

    override fun start() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, intervalMillis)
    }

    override fun stop() {
        handler.removeCallbacks(tick)
    }
}
