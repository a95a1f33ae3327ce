package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.LockSupport;

public class CommonUtils implements ValueSupplier {
  public static final CommonUtils INSTANCE = new CommonUtils();

  /**
   * Returns this class's own annotated fields first, private ones included, then those of each
   * superclass, stopping before Object.
   */
  public static List getAnnotatedFields(Class type, Class annotation, boolean includeSuperclasses) {
    Field[] declaredFields = type.getDeclaredFields();
    ArrayList list = new ArrayList<>();
    for (Field field : declaredFields) {
      if (field.isAnnotationPresent(annotation)) {
        list.add(field);
      }
    }
    if (includeSuperclasses && type.getSuperclass() != null && !type.getSuperclass().equals(Object.class)) {
      list.addAll(getAnnotatedFields(type.getSuperclass(), annotation, true));
    }
    return list;
  }

  /**
   * Runs the block on the calling thread and parks until it completes. Bit 0 of mask selects
   * CoroutineDefaults as the context.
   */
  public static Object runBlocking(CoroutineContext coroutineContext, Function2 block,
      int mask, Object marker) {
    try {
      FailedResult failedResult = null;
      CoroutineDefaults defaults = (mask & 1) != 0 ? CoroutineDefaults.INSTANCE : null;
      Thread currentThread = Thread.currentThread();
      ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
      defaults.get(key);
      ThreadEventLoop threadEventLoop = ThreadEventLoopHolder.INSTANCE.getEventLoop();
      DispatcherContext defaultDispatcher = RequestDefaults.INSTANCE;
      // The default dispatcher is added only when the loop carries no interceptor, so an existing
      // interceptor is kept.
      CoroutineContext newContext = threadEventLoop != defaultDispatcher && threadEventLoop.get(key) == null
          ? threadEventLoop.plus(defaultDispatcher) : threadEventLoop;
      ParkingCoroutine parkingCoroutine = new ParkingCoroutine(newContext, currentThread, threadEventLoop);
      parkingCoroutine.start(1, parkingCoroutine, block);
      ThreadEventLoop startLoop = parkingCoroutine.eventLoop;
      if (startLoop != null) {
        int mode = ThreadEventLoop.DEFAULT_MODE;
        // Paired with the decrement in the finally block, so the use count is balanced even when
        // the wait throws.
        startLoop.incrementUseCount(false);
      }
      try {
        // Park the current thread until the coroutine completes
        while (true) {
          // An interrupt cancels the coroutine and surfaces as InterruptedException, rather than
          // leaving it running unobserved.
          if (Thread.interrupted()) {
            InterruptedException interruptedException = new InterruptedException();
            parkingCoroutine.cancelCoroutine(interruptedException);
            throw interruptedException;
          }
          ThreadEventLoop loop = parkingCoroutine.eventLoop;
          // The park is bounded by the loop's next scheduled time, so delayed tasks wake the
          // thread. With no loop it parks until unparked.
          long nextTime = loop == null ? Long.MAX_VALUE : loop.nextTime();
          if (parkingCoroutine.isCompleted()) {
            break;
          }
          LockSupport.parkNanos(parkingCoroutine, nextTime);
        }
      } finally {
        ThreadEventLoop endLoop = parkingCoroutine.eventLoop;
        if (endLoop != null) {
          int mode = ThreadEventLoop.DEFAULT_MODE;
          endLoop.decrementUseCount(false);
        }
      }
      Object state = JobState.get(parkingCoroutine.getCompletedState());
      if (state instanceof FailedResult) {
        failedResult = (FailedResult) state;
      }
      // A failed completion rethrows its original cause instead of returning the failure wrapper.
      if (failedResult != null) {
        throw failedResult.cause;
      }
      return state;
    } catch (Throwable e) {
      // Rethrows checked exceptions unchanged, without wrapping them.
      throw sneakyThrow(e);
    }
  }

  /**
   * The masks keep sign extension out of the index: byte -1 gives indexes 15 and 15, never
   * negative.
   */
  public static final String toHexString(byte b) {
    return new String(new char[]{HexChars.DIGITS[(b >> 4) & 15], HexChars.DIGITS[b & 15]});
  }

  /**
   * Only alpha is scaled and the result is rounded. RGB is copied as is: alpha 200 with factor 0.5
   * becomes 100.
   */
  public static final int scaleAlpha(int color, float factor) {
    return Color.argb(AppUtils.roundToInt(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
  }

  /**
   * Any host containing ':' is parsed as IPv6, with or without brackets. Anything else goes
   * through IDN and is lower-cased in Locale.US. Invalid input returns null.
   */
  public static final String toCanonicalHost(String host) {
    InetAddress inetAddress;
    boolean isEmpty;
    boolean valid = false;
    Intrinsics.checkNotNullParameter(host, "$this$toCanonicalHost");
    if (PatternOps.contains(host, ":", false, 2)) {
      if (StringsKt.startsWith(host, "[", false, 2) && StringsKt.endsWith(host, "]", false, 2)) {
        inetAddress = parseIpv6(host, 1, host.length() - 1);
      } else {
        inetAddress = parseIpv6(host, 0, host.length());
      }
      if (inetAddress == null) {
        return null;
      }
      byte[] address = inetAddress.getAddress();
      if (address.length == 16) {
        // Find the longest run of zero groups, collapsed to "::"
        int longestRunOffset = -1;
        int longestRunLength = 0;
        int runEnd;
        for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
          runEnd = runStart;
          // runEnd stays even, so address[runEnd + 1] is at most index 15.
          while (runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0) {
            runEnd += 2;
          }
          int runLength = runEnd - runStart;
          // Only runs of two or more zero groups collapse. The strict '>' keeps the first of equal
          // runs: for groups 2001,db8,0,0,1,0,0,1 the run at byte 4 wins over the one at byte 10.
          if (runLength > longestRunLength && runLength >= 4) {
            longestRunOffset = runStart;
            longestRunLength = runLength;
          }
        }
        Buffer3 buffer3 = new Buffer3();
        int i = 0;
        while (i < address.length) {
          if (i == longestRunOffset) {
            // Writes one ':'. The next group adds its own leading ':' to form "::". When the run
            // reaches the end, no group follows, so the second ':' is written explicitly.
            buffer3.writeByte(58);
            i += longestRunLength;
            if (i == 16) {
              buffer3.writeByte(58);
            }
          } else {
            if (i > 0) {
              buffer3.writeByte(58);
            }
            int group = ((address[i] & 255) << 8) | (address[i + 1] & 255);
            byte[] empty = Utils.EMPTY;
            buffer3.writeShort(group);
            i += 2;
          }
        }
        return buffer3.readUtf8();
      } else if (address.length != 4) {
        throw new AssertionError("Invalid IPv6 address: '" + host + '\'');
      } else {
        return inetAddress.getHostAddress();
      }
    } else {
      try {
        String ascii = IDN.toASCII(host);
        Intrinsics.checkNotNullExpressionValue(ascii, "IDN.toASCII(host)");
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
        String lowerCase = ascii.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        if (lowerCase.length() == 0) {
          isEmpty = true;
        } else {
          isEmpty = false;
        }
        if (isEmpty) {
          return null;
        }
        int length = lowerCase.length();
        int index = 0;
        while (true) {
          if (index < length) {
            char charAt = lowerCase.charAt(index);
            // Rejects control characters, anything at or above 127, and the listed delimiter
            // characters.
            if (Intrinsics.compare((int) charAt, 31) <= 0 || Intrinsics.compare((int) charAt, 127) >= 0 || PatternOps.indexOf(" #%/:?@[\\]", charAt, 0, false, 6) != -1) {
              break;
            }
            index++;
          } else {
            valid = true;
            break;
          }
        }
        if (!valid) {
          return null;
        }
        return lowerCase;
      } catch (IllegalArgumentException ignored) {
        // IDN.toASCII throws IllegalArgumentException on labels it cannot convert. That is treated
        // as an invalid host.
        return null;
      }
    }
  }

  /**
   * A byteCount of 0 always returns true. Out-of-range offsets surface as
   * ArrayIndexOutOfBoundsException.
   */
  public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
    Intrinsics.checkNotNullParameter(a, "a");
    for (int i = 0; i < byteCount; i++) {
      if (a[i + aOffset] != b[i + bOffset]) {
        return false;
      }
    }
    return true;
  }

  /**
   * Parses input[pos, limit) into 16 bytes, or returns null on any syntax error. b is the next
   * byte to write and always stays even.
   */
  public static final InetAddress parseIpv6(String input, int pos, int limit) {
    try {
      byte[] address = new byte[16];
      int b = 0;
      int compress = -1;
      int groupOffset = -1;
      while (pos < limit) {
        if (b == 16) {
          return null;
        }
        int next = pos + 2;
        if (next <= limit && StringsKt.regionMatches(input, "::", pos, false, 4)) {
          // "::" may appear only once
          if (compress != -1) {
            return null;
          }
          // "::" reserves one zero group, so it must stand for at least one group. Eight explicit
          // groups plus "::" hit the b == 16 check.
          b += 2;
          compress = b;
          if (next == limit) {
            break;
          }
          groupOffset = next;
        } else {
          if (b != 0) {
            if (!StringsKt.regionMatches(input, ":", pos, false, 4)) {
              // A '.' here means the group just parsed was really the first IPv4 octet. Parsing
              // restarts at that group's text and overwrites its two bytes.
              if (StringsKt.regionMatches(input, ".", pos, false, 4)) {
                // Embedded IPv4 address in place of the last two groups
                int ipv4Offset = b - 2;
                int ipv4Index = ipv4Offset;
                boolean ipv4Valid;
                ipv4:
                while (true) {
                  if (groupOffset < limit) {
                    if (ipv4Index == 16) {
                      ipv4Valid = false;
                      break;
                    }
                    if (ipv4Index != ipv4Offset) {
                      if (input.charAt(groupOffset) != '.') {
                        ipv4Valid = false;
                        break;
                      }
                      groupOffset++;
                    }
                    int octetEnd = groupOffset;
                    int octet = 0;
                    while (octetEnd < limit) {
                      char charAt = input.charAt(octetEnd);
                      if (Intrinsics.compare((int) charAt, 48) < 0 || Intrinsics.compare((int) charAt, 57) > 0) {
                        break;
                      }
                      // Leading zeros are not allowed
                      if (octet == 0 && groupOffset != octetEnd) {
                        ipv4Valid = false;
                        break ipv4;
                      }
                      octet = octet * 10 + charAt - 48;
                      if (octet > 255) {
                        ipv4Valid = false;
                        break ipv4;
                      }
                      octetEnd++;
                    }
                    if (octetEnd - groupOffset == 0) {
                      ipv4Valid = false;
                      break;
                    }
                    address[ipv4Index] = (byte) octet;
                    ipv4Index++;
                    groupOffset = octetEnd;
                  } else {
                    // The embedded IPv4 form is valid only with exactly four octets. It must end
                    // the input, hence the break after it.
                    ipv4Valid = ipv4Index == ipv4Offset + 4;
                    break;
                  }
                }
                if (!ipv4Valid) {
                  return null;
                }
                // The four IPv4 bytes start two bytes before b, so b advances by two more.
                b += 2;
                break;
              }
              return null;
            }
            pos++;
          }
          groupOffset = pos;
        }
        pos = groupOffset;
        int value = 0;
        for (; pos < limit; pos++) {
          int hexDigit = Utils.hexDigitToInt(input.charAt(pos));
          if (hexDigit == -1) {
            break;
          }
          value = (value << 4) + hexDigit;
        }
        int groupLength = pos - groupOffset;
        // Each group must have 1–4 hex digits, so value always fits in 16 bits.
        if (groupLength == 0 || groupLength > 4) {
          return null;
        }
        address[b++] = (byte) ((value >>> 8) & 255);
        address[b++] = (byte) (value & 255);
      }
      // Moves the bytes written after "::" to the end and zeroes the gap. For "1::2": b=6,
      // compress=4, so bytes 4–5 move to 14–15 and 4–13 are zeroed.
      if (b != 16) {
        if (compress == -1) {
          return null;
        }
        int bytesToCopy = b - compress;
        System.arraycopy(address, compress, address, 16 - bytesToCopy, bytesToCopy);
        Arrays.fill(address, compress, (16 - b) + compress, (byte) 0);
      }
      // getByAddress declares UnknownHostException, which the catch rethrows unchecked.
      return InetAddress.getByAddress(address);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
    // (offset | byteCount) is negative if either is. Subtracting from size avoids overflowing
    // offset + byteCount. Size 10, offset 4, count 7 throws because 6 < 7.
    if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
      throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
    }
  }

  public static boolean isAscii(byte b) {
    // Signed bytes 0..127 are exactly the single-byte ASCII range.
    return b >= 0;
  }

  public static boolean isValidUtf8Start(byte b) {
    // False only for -128..-65 (0x80–0xBF), the UTF-8 continuation bytes.
    return b > -65;
  }

  public static final int getThemeAttributeData(Context context, int attribute) {
    TypedValue typedValue = new TypedValue();
    // resolveRefs=true follows references to the final value. An unresolved attribute leaves data
    // at TypedValue's initial 0.
    context.getTheme().resolveAttribute(attribute, typedValue, true);
    return typedValue.data;
  }

  public static final Date toDate(Double d) {
    if (d == null) {
      return null;
    }
    double doubleValue = d.doubleValue();
    // Input is seconds. The fraction is kept to the millisecond and then truncated: 1.5 gives 1500
    // ms.
    return new Date((long) (doubleValue * 1000));
  }

  public static Class getElementType(Field field) {
    Class<?> type = field.getType();
    if (Collection.class.isAssignableFrom(type)) {
      // The field must be declared with a concrete type argument, for example List<String>, which
      // gives String. Other fields return their own type.
      type = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
    }
    return type;
  }

  public static void startCoroutineCancellable(Function2 function2, Object receiver, Continuation continuation, Function1 onCancellation, int mask) {
    try {
      Continuation intercepted = CoroutineHelpersKt.intercepted(CoroutineHelpersKt.createCoroutineUnintercepted(function2, receiver, continuation));
      CancellableResume.resumeCancellable(intercepted, Unit.INSTANCE, null);
      return;
    } catch (Throwable e) {
      // A failure while creating or dispatching is delivered to the continuation and also rethrown
      // to the caller.
      resumeWithException(continuation, e);
    }
  }

  /**
   * Resumes the continuation with the failure and rethrows it.
   */
  public static final void resumeWithException(Continuation continuation, Throwable e) {
    continuation.resumeWith(ResultFactory.createFailure(e));
    throw sneakyThrow(e);
  }

  public static Job2 launch$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, int start, Function2 function2, int mask, Object marker) {
    // Bit 0 of mask replaces the context with CoroutineDefaults; bit 1 replaces start with 1.
    // start is checked before choosing the coroutine class.
    if ((mask & 1) != 0) {
      coroutineContext = CoroutineDefaults.INSTANCE;
    }
    if ((mask & 2) != 0) {
      start = 1;
    }
    CoroutineContext newCoroutineContext = CoroutineContexts.newCoroutineContext(coroutineScope, coroutineContext);
    ArrayUtils.checkCoroutineStart(start);
    BaseCoroutine<Unit> coroutine;
    if (start == 2) {
      coroutine = new ScopedCoroutine(newCoroutineContext, function2);
    } else {
      coroutine = new ParkingJob(newCoroutineContext, true);
    }
    coroutine.start(start, coroutine, function2);
    return coroutine;
  }

  public static Deferred async$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, int start, Function2 function2, int mask, Object marker) {
    if ((mask & 1) != 0) {
      coroutineContext = CoroutineDefaults.INSTANCE;
    }
    if ((mask & 2) != 0) {
      start = 1;
    }
    CoroutineContext newCoroutineContext = CoroutineContexts.newCoroutineContext(coroutineScope, coroutineContext);
    ArrayUtils.checkCoroutineStart(start);
    if (start == 2) {
      ProducerCoroutine deferredCoroutine = new ProducerCoroutine(newCoroutineContext, function2);
      deferredCoroutine.start(start, deferredCoroutine, function2);
      return deferredCoroutine;
    }
    DeferredImpl lazyComputeSupplier = new DeferredImpl(newCoroutineContext, true);
    lazyComputeSupplier.start(start, lazyComputeSupplier, function2);
    return lazyComputeSupplier;
  }

  public static final Object withContext(CoroutineContext coroutineContext, Function2 function2, Continuation continuation) {
    CoroutineContext context = continuation.getContext();
    CoroutineContext plus = context.plus(coroutineContext);
    MathUtils.checkContext(plus);
    // Same context after merging: the block runs immediately on the current continuation's
    // context.
    if (plus == context) {
      DelegatingContinuation delegatingCoroutine = new DelegatingContinuation(plus, continuation);
      return CoroutineHelpersKt.startUndispatched(delegatingCoroutine, delegatingCoroutine, function2);
    }
    ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
    // Same interceptor: run in place without dispatching
    if (Intrinsics.areEqual(plus.get(key), context.get(key))) {
      CancellableDispatchedContinuation yarnPile = new CancellableDispatchedContinuation(plus, continuation);
      Object updateThreadContext = ThreadContextKt.updateThreadContext(plus, null);
      try {
        return CoroutineHelpersKt.startUndispatched(yarnPile, yarnPile, function2);
      } finally {
        // The thread context is restored even if the block throws.
        ThreadContextKt.restoreThreadContext(plus, updateThreadContext);
      }
    } else {
      // A different interceptor means the block is dispatched, and the caller gets getResult()
      // instead of running it in place.
      BlockingContinuation fusionCoroutine = new BlockingContinuation(plus, continuation);
      startCoroutineCancellable(function2, fusionCoroutine, fusionCoroutine, null, 4);
      return fusionCoroutine.getResult();
    }
  }

  /**
   * Interleaves the characters of both strings; the first must be as long as the second or one longer.
   */
  public static String interleave(String first, String second) {
    int lengthDifference = first.length() - second.length();
    // Example: ("ace", "bd") gives "abcde". A second string longer than the first is rejected.
    if (lengthDifference < 0 || lengthDifference > 1) {
      throw new IllegalArgumentException("Invalid input received");
    }
    StringBuilder sb = new StringBuilder(first.length() + second.length());
    for (int i = 0; i < first.length(); i++) {
      sb.append(first.charAt(i));
      if (second.length() > i) {
        sb.append(second.charAt(i));
      }
    }
    return sb.toString();
  }

  public static float linearToSrgb(float channel) {
    // sRGB encoding: a linear segment near zero, then a power curve. Input 0.5 gives about 0.735.
    if (channel <= 0.0031308f) {
      return channel * 12.92f;
    }
    return (float) (Math.pow(channel, 1.0f / 2.4f) * 1.055f - 0.055f);
  }

  public static float srgbToLinear(float channel) {
    // Inverse of linearToSrgb: 0.5 gives about 0.214.
    if (channel <= 0.04045f) {
      return channel / 12.92f;
    }
    return (float) Math.pow((0.055f + channel) / 1.055f, 2.4f);
  }

  /**
   * RGB is blended in linear light and converted back, while alpha is blended directly. A linear
   * midpoint of 0.5 encodes to about 188 rather than 128.
   */
  public static int interpolateColor(float fraction, int startColor, int endColor) {
    if (startColor == endColor) {
      return startColor;
    }
    float channelMax = 255;
    float startAlpha = (((startColor >> 24) & 255) / channelMax);
    float srgbToLinear = srgbToLinear(((startColor >> 16) & 255) / channelMax);
    float srgbToLinear2 = srgbToLinear(((startColor >> 8) & 255) / channelMax);
    float srgbToLinear3 = srgbToLinear((startColor & 255) / channelMax);
    float srgbToLinear4 = srgbToLinear(((endColor >> 16) & 255) / channelMax);
    float srgbToLinear5 = srgbToLinear(((endColor >> 8) & 255) / channelMax);
    float srgbToLinear6 = srgbToLinear((endColor & 255) / channelMax);
    float lerp = ColorMath.lerp(((endColor >> 24) & 255) / channelMax, startAlpha, fraction, startAlpha);
    float lerp2 = ColorMath.lerp(srgbToLinear4, srgbToLinear, fraction, srgbToLinear);
    float lerp3 = ColorMath.lerp(srgbToLinear5, srgbToLinear2, fraction, srgbToLinear2);
    float lerp4 = ColorMath.lerp(srgbToLinear6, srgbToLinear3, fraction, srgbToLinear3);
    float linearToSrgb = linearToSrgb(lerp2) * 255;
    float linearToSrgb2 = linearToSrgb(lerp3) * 255;
    float linearToSrgb3 = linearToSrgb(lerp4) * 255;
    return (Math.round(255 * lerp) << 24) | (Math.round(linearToSrgb) << 16) | (Math.round(linearToSrgb2) << 8) | Math.round(linearToSrgb3);
  }

  @Override
  public Object get() {
    ConfigFlag<Long> flag = ConfigFlags.LONG_VALUE_FLAG;
    // Narrowing to int wraps values outside the int range.
    return (int) FlagValues.INSTANCE.getFlags().getLongValue();
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
