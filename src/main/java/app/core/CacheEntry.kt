package app.core

/** A cached result with the time it was started, the time it ended (null while open) and its hit count ([ResultCache]). */
class CacheEntry(@JvmField var startTime: Long, @JvmField var endTime: Long?) {
    @JvmField
    var timestamp: Long = startTime
    @JvmField
    var count: Int = 0
}
