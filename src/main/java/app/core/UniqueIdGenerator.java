package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Generates an id from the current time, a process-wide counter, the process id and a seed.
 */
public class UniqueIdGenerator {
  public static final AtomicLong COUNTER = new AtomicLong(0);
  public static volatile String ID;
  private final String id;

  public UniqueIdGenerator(IdentitySource identitySource) {
    // The layout is bytes 0-3 seconds, 4-5 leftover millis, 6-7 counter and 8-9 process id, each
    // big-endian.
    byte[] generatedUid = new byte[10];

    // The first four bytes are the number of seconds since January 1, 1970.
    long now = new Date().getTime();
    long seconds = now / 1000L;
    long millis = now % 1000L;
    ByteBuffer bbSeconds = ByteBuffer.allocate(4);
    bbSeconds.putInt((int) seconds);
    bbSeconds.order(ByteOrder.BIG_ENDIAN);
    ((Buffer) bbSeconds).position(0);
    byte[] bSeconds = bbSeconds.array();
    generatedUid[0] = bSeconds[0];
    generatedUid[1] = bSeconds[1];
    generatedUid[2] = bSeconds[2];
    generatedUid[3] = bSeconds[3];
    // next up: the remaining millis
    byte[] bMillis = toShortBytes(millis);
    generatedUid[4] = bMillis[0];
    generatedUid[5] = bMillis[1];
    // next up: our process-unique counter.
    byte[] bCounter = toShortBytes(COUNTER.incrementAndGet());
    generatedUid[6] = bCounter[0];
    generatedUid[7] = bCounter[1];

    short pid = Integer.valueOf(android.os.Process.myPid()).shortValue();
    byte[] bPid = toShortBytes(pid);

    generatedUid[8] = bPid[0];
    generatedUid[9] = bPid[1];

    // The encoded seed must be at least 12 characters long, or substring throws.
    String random = ByteEncoder.encode(identitySource.getSeed());
    String aggregate = ByteEncoder.encodeBytes(generatedUid);
    // ID is static: each new generator overwrites it; toString returns this instance's own value.
    id =
        String.format(
                Locale.US,
                "%s%s%s%s",
                aggregate.substring(0, 12),
                aggregate.substring(12, 16),
                ((CharSequence) aggregate).subSequence(16, 20),
                // lastly the first 12 chars of the encoded seed
                random.substring(0, 12))
            .toUpperCase(Locale.US);
    ID = id;
  }

  /**
   * Keeps only the low 16 bits, high byte first: 0x12345 gives {0x23, 0x45}.
   */
  public static byte[] toShortBytes(long value) {
    ByteBuffer buf = ByteBuffer.allocate(2);
    buf.putShort((short) value);
    buf.order(ByteOrder.BIG_ENDIAN);
    ((Buffer) buf).position(0);

    return buf.array();
  }

  @Override
  public String toString() {
    return id;
  }
}
