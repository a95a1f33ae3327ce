/*
 * Makes nextId a random Int drawn from the Random that subclasses supply.
 */
package app.core

import java.util.Random

abstract class JavaRandomSource : EmptyContext() {
    override fun nextId() = random().nextInt()

    abstract fun random(): Random
}
