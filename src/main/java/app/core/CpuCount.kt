/*
 * Reads the processor count once, when the object is first used, and keeps that value as a static
 * field.
 */
package app.core

object CpuCount {
    @JvmField
    val availableProcessors = Runtime.getRuntime().availableProcessors()
}
