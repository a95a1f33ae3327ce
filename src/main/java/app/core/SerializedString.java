/*
 * Wraps one non-null String and produces its JSON forms: escaped characters, escaped UTF-8 bytes
 * and plain UTF-8 bytes. Each form is computed on first request and kept in a field, so later
 * calls return the same array. The append, put and write methods copy from those arrays and return
 * the count copied, or -1 when the target lacks room. Java serialization writes only the string,
 * and readResolve rebuilds a new instance whose caches start empty.
 */
package app.core;
import com.fasterxml.jackson.core.SerializableString;

import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Implementation of {@link SerializableString} that lazily caches
 * encoded forms of a String value.
 */
public class SerializedString implements SerializableString, java.io.Serializable
{
    /**
     * String that contains unquoted, unescaped Unicode value.
     */
    public final String value;
    
    /**
     * Temporary storage during deserialization.
     */
    public transient String deserializedValue;
    
    /**
     * Lazily-constructed UTF-8 encoded version of {@link #value}.
     */
    public byte[] quotedUtf8;
    
    /**
     * Lazily-constructed byte form of {@link #value}; see {@link #asUnquotedUTF8()}.
     */
    public byte[] unquotedUtf8;
    
    /**
     * Lazily-constructed escaped character version of original {@link #value}.
     */
    public char[] quotedChars;
    
    /**
     * Constructor.
     *
     * @param v Logical String value represented; must not be null
     */
    public SerializedString(String v)
    {
        // Rejecting null here lets every other method use value without checks.
        if (v == null)
        {
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
        value = v;
    }
    
    /*
    /**********************************************************
    /* Serialization etc
    /**********************************************************
     */
    
    @Override
    public final String getValue()
    {
        return value;
    }
    
    /*
    /**********************************************************
    /* SerializableString implementation
    /**********************************************************
     */
    
    @Override
    public final char[] asQuotedChars()
    {
        // A null cache means the escaped form has not been built yet; it is stored at the end so
        // later calls skip the work.
        char[] result = quotedChars;
        if (result == null)
        {
            String text = value;
            // The text buffer is taken from the shared encoder and created and attached to it only
            // when missing.
            JsonStringEncoder enc = CharsetUtil.getJsonStringEncoder();
            SegmentedCharBuffer textBuffer = enc.textBuffer;
            if (textBuffer == null)
            {
                textBuffer = new SegmentedCharBuffer(null);
                enc.textBuffer = textBuffer;
            }
            // Output fills buffer segments, and emptyAndGetSegment starts a new, empty run.
            char[] outputBuffer = textBuffer.emptyAndGetSegment();
            final int[] escCodes = EscapeTables.outputEscapes;
            final int escCodeCount = escCodes.length;
            final int inputLen = text.length();
            int inPtr = 0;
            int outPtr = 0;
            while (inPtr < inputLen)
            {
                char c = text.charAt(inPtr);
                // Only characters below the table length can be escaped; a non-zero entry marks
                // one that must be.
                if (c < escCodeCount && escCodes[c] != 0)
                {
                    // characters that need escaping are written through the quote buffer
                    inPtr++;
                    int escCode = escCodes[c];
                    int length;
                    if (escCode < 0)
                    {
                        char[] quoteBuffer = enc.quoteBuffer;
                        quoteBuffer[1] = 'u';
                        char[] hex = JsonStringEncoder.hexChars;
                        quoteBuffer[4] = hex[c >> 4];
                        quoteBuffer[5] = hex[c & 0xF];
                        length = 6;
                    }
                    else
                    {
                        // A positive code gives a two-char escape: slot 0 of the quote buffer
                        // followed by the code as a char.
                        enc.quoteBuffer[1] = (char) escCode;
                        length = 2;
                    }
                    // For example, with 2 free slots and a 6-char escape, first is 2, the other 4
                    // chars start the next segment and outPtr becomes 4.
                    if (outPtr + length > outputBuffer.length)
                    {
                        // escape sequence spans two segments
                        int first = outputBuffer.length - outPtr;
                        if (first > 0)
                        {
                            System.arraycopy(enc.quoteBuffer, 0, outputBuffer, outPtr, first);
                        }
                        outputBuffer = textBuffer.nextSegment();
                        outPtr = length - first;
                        System.arraycopy(enc.quoteBuffer, first, outputBuffer, 0, outPtr);
                    }
                    else
                    {
                        System.arraycopy(enc.quoteBuffer, 0, outputBuffer, outPtr, length);
                        outPtr += length;
                    }
                    continue;
                }
                // A plain character needs one free slot; a full segment is swapped for the next
                // before writing.
                if (outPtr >= outputBuffer.length)
                {
                    outputBuffer = textBuffer.nextSegment();
                    outPtr = 0;
                }
                outputBuffer[outPtr++] = c;
                inPtr++;
            }
            // Records how much of the last segment is filled, so contentsAsArray copies only
            // written chars.
            textBuffer.segmentSize = outPtr;
            result = textBuffer.contentsAsArray();
            quotedChars = result;
        }
        return result;
    }
    
    @Override
    public final byte[] asUnquotedUTF8()
    {
        // Plain UTF-8 with no escaping, encoded once by CharsetUtil and then cached.
        byte[] result = unquotedUtf8;
        if (result == null)
        {
            unquotedUtf8 = result = CharsetUtil.encodeUtf8(value);
        }
        return result;
    }
    
    @Override
    public final byte[] asQuotedUTF8()
    {
        byte[] result = quotedUtf8;
        if (result == null)
        {
            String text = value;
            JsonStringEncoder enc = CharsetUtil.getJsonStringEncoder();
            // The byte builder is reused from the shared encoder and created only when missing.
            SegmentedByteBuilder bb = enc.byteBuilder;
            if (bb == null)
            {
                bb = new SegmentedByteBuilder(null, 500);
                enc.byteBuilder = bb;
            }
            final int inputEnd = text.length();
            // Reset discards earlier contents so this output starts empty.
            bb.reset();
            byte[] outputBuffer = bb.segment;
            int outputEnd = outputBuffer.length;
            int inputPtr = 0;
            int outputPtr = 0;
            final int[] escCodes = EscapeTables.outputEscapes;
            // UTF-8 encoding of the value with JSON escapes, segment by segment
            while (inputPtr < inputEnd)
            {
                char ch = text.charAt(inputPtr++);
                // ASCII: an escaped char becomes its backslash form byte by byte, and any other
                // char becomes one byte.
                if (ch <= 0x7F)
                {
                    if (ch < escCodes.length && escCodes[ch] != 0)
                    {
                        int escCode = escCodes[ch];
                        String esc = (escCode < 0)
                            ? "\\u00" + JsonStringEncoder.hexChars[ch >> 4] + JsonStringEncoder.hexChars[ch & 0xF]
                            : "\\" + (char) escCode;
                        for (int i = 0; i < esc.length(); i++)
                        {
                            // Room is checked before every byte, so an escape may be split across
                            // segments.
                            if (outputPtr >= outputEnd)
                            {
                                bb.finishSegment();
                                outputBuffer = bb.segment;
                                outputEnd = outputBuffer.length;
                                outputPtr = 0;
                            }
                            outputBuffer[outputPtr++] = (byte) esc.charAt(i);
                        }
                        continue;
                    }
                    if (outputPtr >= outputEnd)
                    {
                        bb.finishSegment();
                        outputBuffer = bb.segment;
                        outputEnd = outputBuffer.length;
                        outputPtr = 0;
                    }
                    outputBuffer[outputPtr++] = (byte) ch;
                    continue;
                }
                if (outputPtr >= outputEnd)
                {
                    bb.finishSegment();
                    outputBuffer = bb.segment;
                    outputEnd = outputBuffer.length;
                    outputPtr = 0;
                }
                int code;
                // Chars below 0x800 take two bytes, a 110xxxxx lead and one continuation, e.g.
                // 0xE9 gives 0xC3 then 0xA9 from the shared final write.
                if (ch < 0x800)
                {
                    outputBuffer[outputPtr++] = (byte) ((ch >> 6) | 0xC0);
                    code = ch;
                }
                else if (ch >= 0xD800 && ch <= 0xDFFF)
                {
                    // a high surrogate must be followed by its pair
                    if (ch > 0xDBFF)
                    {
                        // A low surrogate that arrives first is rejected.
                        JsonStringEncoder.reportIllegalChar(ch);
                        throw null; // not reached
                    }
                    // A high surrogate at the end of the text has no pair and is rejected.
                    if (inputPtr >= inputEnd)
                    {
                        JsonStringEncoder.reportIllegalChar(ch);
                        throw null; // not reached
                    }
                    // The pair becomes one code point written as four bytes, a 11110xxx lead and
                    // three continuations, e.g. U+1F600 gives F0 9F 98 and then 80 from the shared
                    // write.
                    code = JsonStringEncoder.combineSurrogates(ch, text.charAt(inputPtr++));
                    if (code > 0x10FFFF)
                    {
                        JsonStringEncoder.reportIllegalChar(code);
                        throw null; // not reached
                    }
                    outputBuffer[outputPtr++] = (byte) ((code >> 18) | 0xF0);
                    if (outputPtr >= outputEnd)
                    {
                        bb.finishSegment();
                        outputBuffer = bb.segment;
                        outputEnd = outputBuffer.length;
                        outputPtr = 0;
                    }
                    outputBuffer[outputPtr++] = (byte) (((code >> 12) & 0x3F) | 0x80);
                    if (outputPtr >= outputEnd)
                    {
                        bb.finishSegment();
                        outputBuffer = bb.segment;
                        outputEnd = outputBuffer.length;
                        outputPtr = 0;
                    }
                    outputBuffer[outputPtr++] = (byte) (((code >> 6) & 0x3F) | 0x80);
                }
                else
                {
                    // The remaining chars up to 0xFFFF take three bytes, e.g. 0x20AC gives E2 82
                    // and then AC from the shared write.
                    outputBuffer[outputPtr++] = (byte) ((ch >> 12) | 0xE0);
                    if (outputPtr >= outputEnd)
                    {
                        bb.finishSegment();
                        outputBuffer = bb.segment;
                        outputEnd = outputBuffer.length;
                        outputPtr = 0;
                    }
                    outputBuffer[outputPtr++] = (byte) (((ch >> 6) & 0x3F) | 0x80);
                    code = ch;
                }
                // Last continuation byte shared by the two-, three- and four-byte forms, after its
                // own room check.
                if (outputPtr >= outputEnd)
                {
                    bb.finishSegment();
                    outputBuffer = bb.segment;
                    outputEnd = outputBuffer.length;
                    outputPtr = 0;
                }
                outputBuffer[outputPtr++] = (byte) ((code & 0x3F) | 0x80);
            }
            // Records the fill of the last segment before toByteArray joins all segments into one
            // array.
            bb.segmentLength = outputPtr;
            result = bb.toByteArray();
            quotedUtf8 = result;
        }
        return result;
    }
    
    /**
     * Initial part of appending is same as that of {@link #asUnquotedUTF8}.
     *
     * @param buffer Buffer to append this instance to
     * @param offset Offset in byte buffer afer which valid content starts
     * @return Number of bytes encoded and appended, if successful, or -1 to indicate
     * that no room is available
     */
    @Override
    public int appendUnquotedUTF8(byte[] buffer, int offset)
    {
        byte[] result = unquotedUtf8;
        if (result == null)
        {
            unquotedUtf8 = result = CharsetUtil.encodeUtf8(value);
        }
        final int len = result.length;
        // For example, 5 bytes at offset 8 of a 12-byte buffer need 13 > 12, so nothing is copied
        // and -1 is returned.
        if ((offset + len) > buffer.length)
        {
            return -1;
        }
        System.arraycopy(result, 0, buffer, offset, len);
        return len;
    }
    
    @Override
    public final String toString()
    {
        return value;
    }
    
    @Override
    public final int hashCode()
    {
        return value.hashCode();
    }
    
    @Override
    public final boolean equals(Object o)
    {
        if (o == this) return true;
        // Requires the exact class, so a subclass instance is never equal even with the same
        // value.
        if (o == null || o.getClass() != SerializedString.class) return false;
        SerializedString other = (SerializedString) o;
        return value.equals(other.value);
    }

    /*
    /**********************************************************
    /* Simplistics for Java Serializable
    /**********************************************************
     */
    
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // Only the string is written; the cached arrays are rebuilt on demand after reading.
        out.writeUTF(value);
    }
    
    private void readObject(java.io.ObjectInputStream in) throws IOException
    {
        // value is final, so the read string waits in the transient field until readResolve.
        deserializedValue = in.readUTF();
    }
    
    public Object readResolve()
    {
        // Replaces the deserialized object with one built by the constructor, which also rejects
        // null.
        return new SerializedString(deserializedValue);
    }

    /*
    /**********************************************************
    /* The rest of SerializableString, on the cached forms above
    /**********************************************************
     */

    @Override
    public final int charLength()
    {
        // Length in UTF-16 units of the unescaped value, not of any encoded form.
        return value.length();
    }

    /** Like {@link #appendUnquotedUTF8}: -1 when the quoted bytes don't fit from offset on. */
    @Override
    public int appendQuotedUTF8(byte[] buffer, int offset)
    {
        return appendBytes(asQuotedUTF8(), buffer, offset);
    }

    @Override
    public int appendQuoted(char[] buffer, int offset)
    {
        // Uses the cached escaped chars, building them first if needed.
        char[] result = asQuotedChars();
        if ((offset + result.length) > buffer.length)
        {
            return -1;
        }
        System.arraycopy(result, 0, buffer, offset, result.length);
        return result.length;
    }

    @Override
    public int appendUnquoted(char[] buffer, int offset)
    {
        // Copies the unescaped chars straight from the string, with no cache involved.
        final int len = value.length();
        if ((offset + len) > buffer.length)
        {
            return -1;
        }
        value.getChars(0, len, buffer, offset);
        return len;
    }

    @Override
    public int writeQuotedUTF8(java.io.OutputStream out) throws IOException
    {
        // Writes the whole cached array and returns its byte count; I/O errors pass through.
        byte[] result = asQuotedUTF8();
        out.write(result, 0, result.length);
        return result.length;
    }

    @Override
    public int writeUnquotedUTF8(java.io.OutputStream out) throws IOException
    {
        byte[] result = asUnquotedUTF8();
        out.write(result, 0, result.length);
        return result.length;
    }

    /** Like {@link #appendQuotedUTF8}: -1 when the buffer has no room left for all of it. */
    @Override
    public int putQuotedUTF8(java.nio.ByteBuffer buffer)
    {
        return putBytes(asQuotedUTF8(), buffer);
    }

    @Override
    public int putUnquotedUTF8(java.nio.ByteBuffer buffer)
    {
        // Same room rule as the quoted variant, applied to the plain UTF-8 bytes.
        return putBytes(asUnquotedUTF8(), buffer);
    }

    /**
     * Shared bounds check and copy; on -1 the buffer is left untouched.
     */
    private static int appendBytes(byte[] bytes, byte[] buffer, int offset)
    {
        if ((offset + bytes.length) > buffer.length)
        {
            return -1;
        }
        System.arraycopy(bytes, 0, buffer, offset, bytes.length);
        return bytes.length;
    }

    private static int putBytes(byte[] bytes, java.nio.ByteBuffer buffer)
    {
        // Compares against the remaining space, so the buffer's position advances only on success,
        // and then by bytes.length.
        if (bytes.length > buffer.remaining())
        {
            return -1;
        }
        buffer.put(bytes, 0, bytes.length);
        return bytes.length;
    }
}
