/*
 * Builds a 22-character URL-safe Base64 token from a fresh random UUID, after copying its first
 * byte to the end and rewriting the high bits of the first byte.
 */
package app.core;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class RandomTokenGenerator
{
  public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
  public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

  public String generate()
  {
    byte tmp;
    UUID uid = UUID.randomUUID();
    ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
    bb.putLong(uid.getMostSignificantBits());
    bb.putLong(uid.getLeastSignificantBits());
    byte[] bytes = bb.array();
    bytes[16] = bytes[0];
    // This keeps the low four bits, sets the next three and clears the top bit; for example, 0xA5
    // becomes 0x75.
    tmp = (byte)(bytes[0] & LOW_NIBBLE_MASK | VERSION_BITS);
    bytes[0] = tmp;
    // 11 = URL_SAFE | NO_WRAP | NO_PADDING
    byte[] encoded = Base64.encode(bytes, 11);
    String output = new String(encoded, Charset.defaultCharset());
    // Seventeen bytes encode to 23 characters without padding, and taking 22 keeps the first 132
    // bits.
    return output.substring(0,22);
  }
}
