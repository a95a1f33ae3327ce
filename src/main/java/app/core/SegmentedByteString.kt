/*
 * Presents bytes spread over several arrays as one read-only byte string, without joining them up
 * front. The first half of directory holds each segment's cumulative end offset in the logical
 * string, and the second half holds where that segment's bytes start inside its array. Every
 * lookup reads both halves together. Comparisons, digests, hashing and writes into a Buffer3 read
 * the slices in place. Text conversions, serialization and toByteArray build a joined copy first.
 */
package app.core

import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Example: two segments with directory [4, 9, 2, 0] mean bytes 2..5 of the first array, then bytes
 * 0..4 of the second, nine bytes in all; the superclass is given EMPTY.data, so the content lives
 * only here.
 */
class SegmentedByteString(
  @Transient val segments: Array<ByteArray>,
  @Transient val directory: IntArray
) : Buffer2(EMPTY.data) {

  /**
   * Both fields are transient, so serialization writes a joined Buffer2 instead.
   */
  private fun writeReplace(): Any = toByteString()

  override fun base64(): String = toByteString().base64()

  /**
   * Copies each slice in order into one array of size() bytes; with the example directory, four
   * bytes land at 0 and five at 4.
   */
  fun joinSegments(): ByteArray {
    val result = ByteArray(size())
    var resultOffset = 0
    segments.forEachIndexed { s, segment ->
      val segmentOffset = directory[segments.size + s]
      val size = directory[s] - (if (s == 0) 0 else directory[s - 1])

      segment.copyInto(
        destination = result,
        destinationOffset = resultOffset,
        startIndex = segmentOffset,
        endIndex = segmentOffset + size
      )
      resultOffset += size
    }

    return result
  }

  override fun toAsciiLowercase(): Buffer2 = toByteString().toAsciiLowercase()

  fun toByteString(): Buffer2 = Buffer2(joinSegments())

  /**
   * Adds one shared, non-owner BufferSegment per slice to the buffer's ring. Example: offset 2 and
   * byteCount 5 give two bytes from position 4 of the first array, then three bytes from position
   * 0 of the second.
   */
  override fun write(buffer: Buffer3, offset: Int, byteCount: Int) {
    val segmentIndexStart = segmentIndex(this, offset)
    val segmentOffsetEnd = offset + byteCount
    var i = segmentIndexStart
    var s = offset
    while (s < segmentOffsetEnd) {
      val segmentOffset = if (i == 0) 0 else directory[i - 1]
      val size = minOf(segmentOffsetEnd, directory[i]) - s
      val segmentPos = s - segmentOffset + directory[segments.size + i]

      val sf = BufferSegment(segments[i], segmentPos, segmentPos + size, shared = true, owner = false)
      val head = buffer.head
      // An empty buffer takes the piece as a one-element ring; otherwise it goes after the tail,
      // head.prev.
      if (head == null) {
        sf.prev = sf
        sf.next = sf
        buffer.head = sf
      } else {
        head.prev!!.push(sf)
      }

      s += size
      i++
    }

    buffer.size += byteCount.toLong()
  }

  override fun size(): Int = directory[segments.size - 1]

  override fun rangeEquals(
    offset: Int,
    other: Buffer2,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    // Only this side's range is checked here; each slice goes to other.rangeEquals with this
    // segment's array and position.
    if (offset < 0 || offset > size() - byteCount) return false

    val segmentIndexStart = segmentIndex(this, offset)
    val segmentOffsetEnd = offset + byteCount
    var i = segmentIndexStart
    var s = offset
    var j = otherOffset
    while (s < segmentOffsetEnd) {
      val segmentOffset = if (i == 0) 0 else directory[i - 1]
      val size = minOf(segmentOffsetEnd, directory[i]) - s
      val segmentPos = s - segmentOffset + directory[segments.size + i]

      if (!other.rangeEquals(j, segments[i], segmentPos, size)) {
        return false
      }

      j += size
      s += size
      i++
    }

    return true
  }

  override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
    // Both ranges must fit, or the result is false without reading any bytes.
    if (offset < 0 || offset > size() - byteCount || otherOffset < 0 ||
      otherOffset > other.size - byteCount
    ) {
      return false
    }

    val segmentIndexStart = segmentIndex(this, offset)
    val segmentOffsetEnd = offset + byteCount
    var i = segmentIndexStart
    var s = offset
    var j = otherOffset
    while (s < segmentOffsetEnd) {
      val segmentOffset = if (i == 0) 0 else directory[i - 1]
      val size = minOf(segmentOffsetEnd, directory[i]) - s
      val segmentPos = s - segmentOffset + directory[segments.size + i]

      if (
        !arrayRangeEquals(segments[i], segmentPos, other, j, size)
      ) {
        return false
      }

      j += size
      s += size
      i++
    }

    return true
  }

  /**
   * Feeds each slice in logical order, so the digest equals that of the joined bytes.
   */
  override fun digest(algorithm: String): Buffer2 {
    val digest = MessageDigest.getInstance(algorithm)
    var offset = 0
    segments.forEachIndexed { s, segment ->
      val segmentOffset = directory[segments.size + s]
      val size = directory[s] - offset
      digest.update(segment, segmentOffset, size)
      offset += size
    }

    return Buffer2(digest.digest())
  }

  /**
   * Example: pos 5 with the example directory falls in segment 1, so the index is 5 - 4 + 0, which
   * reads byte 1 of the second array.
   */
  override fun getByte(pos: Int): Byte {
    checkOffsetAndCount(size().toLong(), pos.toLong(), 1L)
    val segmentIndex = segmentIndex(this, pos)
    val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
    val segmentPos = directory[segments.size + segmentIndex]
    return segments[segmentIndex][pos - segmentOffset + segmentPos]
  }

  override fun toByteArray(): ByteArray = joinSegments()

  override fun utf8(): String = toByteString().utf8()

  override fun string(charset: Charset): String = String(toByteString().data, charset)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Any Buffer2 with the same size and bytes counts as equal, however it stores them.
    if (other is Buffer2) {
      val byteString: Buffer2 = other
      return (
        (byteString.size() == size()) &&
          rangeEquals(0, byteString, 0, size())
        )
    }
    return false
  }

  /**
   * The result is cached in hash, where 0 means not yet computed, so contents that hash to 0 are
   * recomputed on every call. Example: bytes 1 then 2 give 31 × (31 × 1 + 1) + 2 = 994.
   */
  override fun hashCode(): Int {
    var result = hash
    if (result != 0) return result

    var offset = 0
    result = 1
    segments.forEachIndexed { s, segment ->
      val segmentOffset = directory[segments.size + s]
      val size = directory[s] - offset
      for (pos in segmentOffset until segmentOffset + size) {
        result = 31 * result + segment[pos]
      }
      offset += size
    }
    hash = result
    return result
  }

  override fun toString(): String = toByteString().toString()
}
