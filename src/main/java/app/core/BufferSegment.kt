/*
 * Holds one fixed 8192-byte chunk whose readable bytes lie between pos and limit, linked to its
 * neighbours in a circular doubly linked list through next and prev. Segments that share a data
 * array are marked shared, and only an owner may have bytes appended to it.
 */
package app.core

class BufferSegment {
    val data: ByteArray
    var pos: Int
    var limit: Int
    var shared: Boolean
    var owner: Boolean
    var next: BufferSegment? = null
    var prev: BufferSegment? = null

    constructor() {
        this.data = ByteArray(8192)
        this.pos = 0
        this.limit = 0
        this.shared = false
        this.owner = true
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    /**
     * Inserts segment directly after this one; this segment must already be in a list, so next is
     * non-null.
     */
    fun push(segment: BufferSegment): BufferSegment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was the only segment in the
     * list.
     */
    fun pop(): BufferSegment? {
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /**
     * Both segments end up marked shared over the same array; the copy is not an owner, so writeTo
     * refuses it as a sink.
     */
    fun sharedCopy(): BufferSegment {
        this.shared = true
        return BufferSegment(data, pos, limit, true, false)
    }

    fun writeTo(sink: BufferSegment, byteCount: Int) {
        if (!sink.owner) throw IllegalStateException("only owner can write")
        // Example: sink pos 4000, limit 8000, byteCount 1000 gives 9000, over capacity, but the
        // 5000 live bytes fit, so the 4000 unread bytes move to index 0 and the write lands at
        // 4000..5000. A shared sink can't be compacted, because other segments read its array.
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) throw IllegalArgumentException()
            if (sink.limit + byteCount - sink.pos > 8192) throw IllegalArgumentException()
            // Move the sink's unread bytes to the front to make room.
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }
        data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }
}
