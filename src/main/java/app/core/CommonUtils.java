/*
 * Collects unrelated static helpers: coroutine launching, switching and blocking; host-name and
 * IPv6 canonicalization; byte and UTF-8 checks; sRGB color blending; script-array reduce and
 * element mapping; range-checked system properties; a per-character mode cost estimate; file
 * hashing; and conversion of conversation DTOs into Conversation models. Several helpers build on
 * one another: toCanonicalHost relies on parseIpv6, interpolateColor on the two sRGB transfer
 * functions, chooseMode on countMinimums and the character tests, withContext on
 * startCoroutineCancellable, and responseToConversation on toConversation. The only mutable field
 * of the class is the public static errorReporter. The single instance exists to supply an int
 * flag value through ValueSupplier. Coroutine and parsing failures are rethrown unchanged through
 * sneakyThrow.
 */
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
import android.util.Base64;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import zendesk.conversationkit.android.internal.rest.model.AppUserDto;
import zendesk.conversationkit.android.internal.rest.model.ConversationDto;
import zendesk.conversationkit.android.internal.rest.model.ConversationResponseDto;
import zendesk.conversationkit.android.internal.rest.model.MessageDto;
import zendesk.conversationkit.android.internal.rest.model.ParticipantDto;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.Participant;

public class CommonUtils implements ValueSupplier {
  /**
   * Shared instance. get() is its only instance method, so it serves as the ValueSupplier while
   * every other member is static.
   */
  public static final CommonUtils INSTANCE = new CommonUtils();

  /**
   * Collects the fields of type that carry the annotation, non-public ones included because
   * getDeclaredFields is used. When includeSuperclasses is set, it then appends each ancestor's
   * matches recursively, stopping before Object. The type's own matches therefore precede those of
   * its ancestors, and a class with no match yields an empty list.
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
   * Runs block on the calling thread and blocks that thread until the coroutine finishes, then
   * returns its result or throws its failure. Bit 1 of mask swaps in CoroutineDefaults.INSTANCE
   * for the passed context. The coroutine shares the thread's event loop, whose use count is
   * raised before waiting and lowered in the finally block, so the count stays balanced even when
   * the wait ends by interruption or failure.
   */
  public static Object runBlocking(CoroutineContext coroutineContext, Function2 block,
      int mask, Object marker) {
    try {
      FailedResult failedResult = null;
      CoroutineContext defaults = (mask & 1) != 0 ? CoroutineDefaults.INSTANCE : coroutineContext;
      Thread currentThread = Thread.currentThread();
      ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
      defaults.get(key);
      ThreadEventLoop threadEventLoop = ThreadEventLoopHolder.INSTANCE.getEventLoop();
      DispatcherContext defaultDispatcher = RequestDefaults.INSTANCE;
      // The default dispatcher is added only when the context carries no interceptor, so an existing
      // interceptor is kept.
      CoroutineContext combinedContext = defaults.plus(threadEventLoop);
      CoroutineContext newContext = combinedContext != defaultDispatcher && combinedContext.get(key) == null
          ? combinedContext.plus(defaultDispatcher) : combinedContext;
      ParkingCoroutine parkingCoroutine = new ParkingCoroutine(newContext, currentThread, threadEventLoop);
      parkingCoroutine.start(1, parkingCoroutine, block);
      ThreadEventLoop startLoop = parkingCoroutine.eventLoop;
      if (startLoop != null) {
        int mode = ThreadEventLoop.DEFAULT_MODE;
        startLoop.incrementUseCount(false);
      }
      try {
        // Park the current thread until the coroutine completes
        while (true) {
          // An interrupt of the waiting thread cancels the coroutine with a fresh
          // InterruptedException and then throws that same exception; Thread.interrupted also
          // clears the thread's flag.
          if (Thread.interrupted()) {
            InterruptedException interruptedException = new InterruptedException();
            parkingCoroutine.cancelCoroutine(interruptedException);
            throw interruptedException;
          }
          ThreadEventLoop loop = parkingCoroutine.eventLoop;
          // The loop runs its next queued event and gives the time until the one after, which
          // bounds the park, so queued and delayed tasks run. With no loop it parks until unparked.
          long nextTime = loop == null ? Long.MAX_VALUE : loop.processNextEvent();
          // Completion is checked after each event, so the loop exits as soon as the block
          // finishes. A wakeup that finds the coroutine still running just loops, runs the next
          // event and parks again, so an early unpark does no harm.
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
      // A completed state wrapped as FailedResult means the block threw, and its cause is rethrown
      // as is; otherwise the unwrapped state is the return value.
      Object state = JobState.get(parkingCoroutine.getCompletedState());
      if (state instanceof FailedResult) {
        failedResult = (FailedResult) state;
      }
      if (failedResult != null) {
        throw failedResult.cause;
      }
      return state;
    } catch (Throwable e) {
      // sneakyThrow rethrows checked exceptions, such as the InterruptedException above, without
      // wrapping them.
      throw sneakyThrow(e);
    }
  }

  /**
   * Produces two characters for one byte: the high nibble, then the low nibble, each indexing
   * HexChars.DIGITS. Masking with 15 after the shift drops the sign bits, so a byte of -1 (0xFF)
   * gives indices 15 and 15 rather than a negative index.
   */
  public static final String toHexString(byte b) {
    return new String(new char[]{HexChars.DIGITS[(b >> 4) & 15], HexChars.DIGITS[b & 15]});
  }

  /**
   * Only alpha is scaled; red, green and blue pass through unchanged. Alpha 200 with factor 0.5
   * becomes 100 after AppUtils.roundToInt.
   */
  public static final int scaleAlpha(int color, float factor) {
    return Color.argb(AppUtils.roundToInt(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
  }

  /**
   * Returns the canonical form of host, or null when the host is rejected. Any input containing a
   * colon is taken as IPv6, optionally bracketed, parsed with parseIpv6 and printed in compressed
   * lowercase hex. Other input is converted with IDN.toASCII and lowercased, then rejected if it
   * is empty or holds control, non-ASCII or reserved characters.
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
      // Worked example: 2001:db8:0:0:1:0:0:1 has two runs of two zero groups, at byte 4 and at
      // byte 10. Only a strictly longer run replaces the first one found, so the result is
      // 2001:db8::1:0:0:1. A single zero group is never collapsed, because a run must span at
      // least 4 bytes.
      if (address.length == 16) {
        // Find the longest run of zero groups, collapsed to "::"
        int longestRunOffset = -1;
        int longestRunLength = 0;
        int runEnd;
        // runStart jumps past each run and the non-zero group that ended it, so every group is
        // examined once.
        for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
          runEnd = runStart;
          while (runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0) {
            runEnd += 2;
          }
          int runLength = runEnd - runStart;
          if (runLength > longestRunLength && runLength >= 4) {
            longestRunOffset = runStart;
            longestRunLength = runLength;
          }
        }
        Buffer3 buffer3 = new Buffer3();
        int i = 0;
        while (i < address.length) {
          // 58 is the ASCII code of ':'. Entering the collapsed run writes one colon, and the next
          // group adds its own leading colon, giving '::'. A run that reaches the end writes the
          // second colon itself, so 1:0:0:0:0:0:0:0 prints as 1::.
          if (i == longestRunOffset) {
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
            // Integer.toHexString gives lowercase digits without leading zeros, so group 0x0db8
            // prints as db8.
            for (char hexChar : Integer.toHexString(group).toCharArray()) buffer3.writeByte(hexChar);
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
        // Locale.US keeps lowercasing independent of the device locale. In a Turkish locale, for
        // example, 'I' would lower to a dotless i and then fail the ASCII check below.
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
            // Rejects code points up to 31, code points of 127 and above, and space or any of # %
            // / : ? @ [ \ ]. A single bad character makes the whole host null.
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
        return null;
      }
    }
  }

  /**
   * Compares byteCount bytes of a, starting at aOffset, with b, starting at bOffset, and returns
   * at the first difference. Ranges are not checked here, so offsets that run past either array
   * end in ArrayIndexOutOfBoundsException, and a byteCount of 0 or less returns true.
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
   * Parses input between pos and limit as an IPv6 address into 16 bytes, returning null on a
   * syntax error. b is the next byte to write, and compress is the byte index recorded at "::".
   * After the loop, the bytes written after compress are shifted to the end and the gap is
   * zero-filled. Example 1::2: group 1 fills bytes 0-1, "::" moves b to 4 and sets compress to 4,
   * and group 2 fills bytes 4-5. Those two bytes then move to 14-15 and bytes 4-13 are zeroed,
   * giving 1:0:0:0:0:0:0:2.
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
          // Advancing b by two leaves one zero group before compress, so "::" always stands for at
          // least one group.
          b += 2;
          compress = b;
          if (next == limit) {
            break;
          }
          groupOffset = next;
        } else {
          // After the first group, every group must be preceded by one ':'. A '.' instead means
          // the group just read begins a dotted IPv4 tail, and any other character fails the
          // parse.
          if (b != 0) {
            if (!StringsKt.regionMatches(input, ":", pos, false, 4)) {
              if (StringsKt.regionMatches(input, ".", pos, false, 4)) {
                // Embedded IPv4 address in place of the last two groups
                int ipv4Offset = b - 2;
                int ipv4Index = ipv4Offset;
                boolean ipv4Valid;
                ipv4:
                while (true) {
                  if (groupOffset < limit) {
                    // A tail that would need to write past byte 15 fails.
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
                      // 48 and 57 are the ASCII codes of '0' and '9'; the first non-digit ends the
                      // octet.
                      if (Intrinsics.compare((int) charAt, 48) < 0 || Intrinsics.compare((int) charAt, 57) > 0) {
                        break;
                      }
                      // Leading zeros are not allowed
                      if (octet == 0 && groupOffset != octetEnd) {
                        ipv4Valid = false;
                        break ipv4;
                      }
                      octet = octet * 10 + charAt - 48;
                      // Checked after every digit, so 256 or a long run of digits fails before the
                      // int can grow further.
                      if (octet > 255) {
                        ipv4Valid = false;
                        break ipv4;
                      }
                      octetEnd++;
                    }
                    // An empty octet, as in 1..2.3, fails.
                    if (octetEnd - groupOffset == 0) {
                      ipv4Valid = false;
                      break;
                    }
                    address[ipv4Index] = (byte) octet;
                    ipv4Index++;
                    groupOffset = octetEnd;
                  } else {
                    // Exactly four octets are required: 1.2.3 ends with ipv4Index at ipv4Offset +
                    // 3 and fails.
                    ipv4Valid = ipv4Index == ipv4Offset + 4;
                    break;
                  }
                }
                if (!ipv4Valid) {
                  return null;
                }
                // The octet loop only succeeds after reaching limit, so nothing can follow the
                // tail. b ends four bytes past the start of the overwritten group.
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
        // A group needs one to four hex digits. Five digits, such as 12345, return null, which
        // also keeps value within 16 bits.
        int groupLength = pos - groupOffset;
        if (groupLength == 0 || groupLength > 4) {
          return null;
        }
        // Each group is stored high byte first: 0xdb8 becomes the bytes 0x0d and 0xb8.
        address[b++] = (byte) ((value >>> 8) & 255);
        address[b++] = (byte) (value & 255);
      }
      // Fewer than 16 bytes is only valid when "::" was seen.
      if (b != 16) {
        if (compress == -1) {
          return null;
        }
        int bytesToCopy = b - compress;
        System.arraycopy(address, compress, address, 16 - bytesToCopy, bytesToCopy);
        Arrays.fill(address, compress, (16 - b) + compress, (byte) 0);
      }
      return InetAddress.getByAddress(address);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * A single test rejects a negative offset or byteCount, since OR-ing keeps a set sign bit.
   * Comparing size - offset with byteCount means offset + byteCount is never computed, so it
   * cannot overflow. Example: size 10, offset 8, byteCount 3 leaves only 2 bytes and throws.
   */
  public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
    if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
      throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
    }
  }

  /**
   * Java bytes are signed, so 0x00-0x7F are exactly the non-negative values.
   */
  public static boolean isAscii(byte b) {
    return b >= 0;
  }

  /**
   * -65 is 0xBF as a signed byte. The result is therefore false exactly for 0x80-0xBF, the UTF-8
   * continuation bytes, and true for ASCII and lead bytes.
   */
  public static boolean isValidUtf8Start(byte b) {
    return b > -65;
  }

  /**
   * Resolves attribute against the context's theme, following references because resolveRefs is
   * true, and returns the raw data word, such as the color int for a color attribute. The boolean
   * result of resolveAttribute is not checked.
   */
  public static final int getThemeAttributeData(Context context, int attribute) {
    TypedValue typedValue = new TypedValue();
    context.getTheme().resolveAttribute(attribute, typedValue, true);
    return typedValue.data;
  }

  /**
   * Treats the number as seconds and converts it to milliseconds, truncating toward zero: 1.5
   * gives 1500 ms after the epoch, and 1.0009 gives 1000.
   */
  public static final Date toDate(Double d) {
    if (d == null) {
      return null;
    }
    double doubleValue = d.doubleValue();
    return new Date((long) (doubleValue * 1000));
  }

  /**
   * For a field whose type is a Collection, returns the first type argument, so List<String> gives
   * String; any other field returns its own type. The collection must be declared with a plain
   * class argument. A raw collection is not a ParameterizedType, and an argument such as
   * List<String> or a wildcard is not a Class, so either case throws ClassCastException.
   */
  public static Class getElementType(Field field) {
    Class<?> type = field.getType();
    if (Collection.class.isAssignableFrom(type)) {
      type = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
    }
    return type;
  }

  /**
   * Creates the coroutine for function2 with receiver, intercepts it and resumes it with Unit
   * through the cancellable path. Any throwable raised while starting is delivered to continuation
   * as a failure and then rethrown by resumeWithException.
   */
  public static void startCoroutineCancellable(Function2 function2, Object receiver, Continuation continuation, Function1 onCancellation, int mask) {
    try {
      Continuation intercepted = CoroutineHelpersKt.intercepted(CoroutineHelpersKt.createCoroutineUnintercepted(function2, receiver, continuation));
      CancellableResume.resumeCancellable(intercepted, Unit.INSTANCE, null);
      return;
    } catch (Throwable e) {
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

  /**
   * Mask bit 1 replaces coroutineContext with CoroutineDefaults.INSTANCE, and bit 2 sets start to
   * 1. The scope's context is combined with the given one, and start is checked by
   * ArrayUtils.checkCoroutineStart. Start 2 builds a ScopedCoroutine holding the block, and any
   * other value builds a ParkingJob created with true. Either is started with the same mode and
   * returned.
   */
  public static Job2 launch$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, int start, Function2 function2, int mask, Object marker) {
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

  /**
   * Applies the same defaulting and checks as launch$default. Start 2 builds a ProducerCoroutine
   * holding the block, and any other mode builds a DeferredImpl; either is started and returned as
   * the Deferred.
   */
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

  /**
   * Runs function2 in the caller's context plus coroutineContext. When the combined context is the
   * very same object, the block starts undispatched on a DelegatingContinuation. When the
   * interceptor is unchanged, it starts undispatched on a CancellableDispatchedContinuation.
   * Otherwise it is started through startCoroutineCancellable, and the result comes from
   * BlockingContinuation.getResult.
   */
  public static final Object withContext(CoroutineContext coroutineContext, Function2 function2, Continuation continuation) {
    CoroutineContext context = continuation.getContext();
    CoroutineContext plus = context.plus(coroutineContext);
    MathUtils.checkContext(plus);
    if (plus == context) {
      DelegatingContinuation delegatingCoroutine = new DelegatingContinuation(plus, continuation);
      return CoroutineHelpersKt.startUndispatched(delegatingCoroutine, delegatingCoroutine, function2);
    }
    ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
    // Same interceptor: run in place without dispatching
    if (Intrinsics.areEqual(plus.get(key), context.get(key))) {
      CancellableDispatchedContinuation yarnPile = new CancellableDispatchedContinuation(plus, continuation);
      // The new context's thread-context elements are installed for the undispatched run and
      // restored in finally, even when the block throws.
      Object updateThreadContext = ThreadContextKt.updateThreadContext(plus, null);
      try {
        return CoroutineHelpersKt.startUndispatched(yarnPile, yarnPile, function2);
      } finally {
        ThreadContextKt.restoreThreadContext(plus, updateThreadContext);
      }
    } else {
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
    // Example: "ace" and "bd" give "abcde", while "ab" and "abc" throw because the second string
    // is longer.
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

  /**
   * Applies the sRGB encoding to a linear channel in 0..1: a linear segment up to 0.0031308 and a
   * power curve above it. 0.214 encodes to about 0.5.
   */
  public static float linearToSrgb(float channel) {
    if (channel <= 0.0031308f) {
      return channel * 12.92f;
    }
    return (float) (Math.pow(channel, 1.0f / 2.4f) * 1.055f - 0.055f);
  }

  /**
   * Inverse of linearToSrgb: 0.5 decodes to about 0.214, and linearToSrgb brings that back to
   * about 0.5.
   */
  public static float srgbToLinear(float channel) {
    if (channel <= 0.04045f) {
      return channel / 12.92f;
    }
    return (float) Math.pow((0.055f + channel) / 1.055f, 2.4f);
  }

  /**
   * Blends two ARGB colors at fraction. Red, green and blue are decoded to linear light with
   * srgbToLinear, blended with ColorMath.lerp and encoded back, while alpha is blended directly.
   * Each channel is then rounded and packed back as ARGB. Equal colors are returned at once, with
   * no conversion.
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

  /**
   * Reads the long flag value from FlagValues.INSTANCE and narrows it to int, keeping only its low
   * 32 bits, then returns it boxed as the supplied value.
   */
  @Override
  public Object get() {
    ConfigFlag<Long> flag = ConfigFlags.LONG_VALUE_FLAG;
    return (int) FlagValues.INSTANCE.getFlags().getLongValue();
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and never checked at runtime, so the original throwable propagates
    // as is. The RuntimeException return type only lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }


    public static ErrorReporter errorReporter;

    /**
     * Copies at most the first 64 bytes into a separate Buffer3 and reads up to 16 code points
     * from that copy. Any ISO control character other than whitespace, or an EOFException from
     * readCodePoint, gives false. An empty buffer gives true.
     */
    public static final boolean isProbablyUtf8(Buffer3 buffer) {
        NullChecks.checkNotNullParameter(buffer, "$this$isProbablyUtf8");
        try {
            Buffer3 prefix = new Buffer3();
            long byteCount = Math.min(buffer.size, 64L);
            buffer.copyTo(prefix, 0L, byteCount);

            for (int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) {
                    break;
                }

                int codePoint = prefix.readCodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * An empty array gives a new empty ArrayList. Otherwise the elements are copied into a new
     * ArrayList through an ArrayCollectionView, so later changes to the list do not touch the
     * array.
     */
    public static <T> List<T> listOf(T... elements) {
        NullChecks.checkNotNullParameter(elements, "elements");
        return (ArrayList) (elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollectionView(elements, true)));
    }

    public static <T> List<T> singletonListOf(T o) {
        List singletonList = Collections.singletonList(o);
        NullChecks.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    /**
     * Size 0 returns the shared SharedEmptyList, and size 1 returns an immutable singleton of the
     * one element. Larger lists are returned as the same object, so callers must not assume the
     * result is either mutable or a copy.
     */
    public static final List simplifyList(List items) {
        int size = items.size();
        return size != 0 ? size != 1 ? items : singletonListOf(items.get(0)) : SharedEmptyList.INSTANCE;
    }

    /**
     * Orders null before any value. The same reference, including two nulls, gives 0; a null first
     * argument alone gives -1 and a null second argument alone gives 1. Otherwise compareTo
     * decides.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Evaluates script reduce over array. args holds the callback and an optional initial value,
     * and leftToRight picks the direction. The callback receives the accumulator, element, index
     * and array for every present index, with holes skipped, and its result becomes the next
     * accumulator. A FailureValue result aborts with IllegalStateException.
     */
    public static ScriptValue reduce(ArrayValue array, ScriptEnvironment environment, List args, boolean leftToRight) {
        ArgumentChecks.checkMinArgs("reduce", 1, args);
        ArgumentChecks.checkMaxArgs("reduce", 2, args);
        ScriptValue callback = environment.evaluate((ScriptValue) args.get(0));
        if (!(callback instanceof FunctionValue)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        ScriptValue accumulator;
        if (args.size() == 2) {
            accumulator = environment.evaluate((ScriptValue) args.get(1));
            if (accumulator instanceof FailureValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            // Without an initial value, an empty array has nothing to seed the accumulator, so
            // this case throws.
            if (array.length() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        FunctionValue function = (FunctionValue) callback;
        int length = array.length();
        int index;
        if (leftToRight) {
            index = 0;
        } else {
            index = length - 1;
        }
        int step = -1;
        // last and step set the direction: left to right visits 0..length-1 with step 1, and right
        // to left visits length-1..0 with step -1.
        int last = leftToRight ? length - 1 : 0;
        if (leftToRight) {
            step = 1;
        }
        // Without an initial value the first visited element seeds the accumulator.
        if (accumulator == null) {
            // The seed is read with get, without the has check that the loop applies.
            accumulator = array.get(index);
            index += step;
        }
        // (last - index) * step stays non-negative while index is in range, in either direction.
        // For length 3 from the right, indices 2, 1 and 0 give 2, 1 and 0, and index -1 gives -1,
        // which ends the loop.
        for (; (last - index) * step >= 0; index += step) {
            if (array.has(index)) {
                accumulator = function.call(environment,
                        Arrays.asList(new ScriptValue[]{accumulator, array.get(index), new NumberValue((double) index), array}));
                if (accumulator instanceof FailureValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }
        return accumulator;
    }

    /**
     * Calls the function for every present element. Stops when the result equals stopValue; when keepValue is
     * set, only results equal to it are stored at the element's index.
     */
    public static ArrayValue applyToElements(ArrayValue array, ScriptEnvironment environment, FunctionValue function,
            Boolean stopValue, Boolean keepValue) {
        // The result keeps each stored value at its source index, so skipped indices stay empty
        // instead of shifting later values down.
        ArrayValue result = new ArrayValue();
        Iterator<Integer> iterator = array.indices();
        while (iterator.hasNext()) {
            int index = iterator.next().intValue();
            if (array.has(index)) {
                ScriptValue value = function.call(environment,
                        Arrays.asList(new ScriptValue[]{array.get(index), new NumberValue((double) index), array}));
                // A null stopValue never matches, since equals(null) is false, so every present
                // element is visited. A stopValue of false returns the values stored before the
                // first callback whose result is false.
                if (value.asBoolean().equals(stopValue)) {
                    return result;
                }
                // A null keepValue stores every result; otherwise only results whose boolean
                // equals keepValue are stored.
                if (keepValue != null && !value.asBoolean().equals(keepValue)) {
                    continue;
                }
                result.set(index, value);
            }
        }
        return result;
    }

    /**
     * Reads key as a long. An unset or unreadable property returns defaultValue without any range
     * check. A value that does not parse, or that falls outside minVal..maxVal inclusive, throws
     * IllegalStateException. Example: "0" with range 1..10 throws, while "5" returns 5.
     */
    public static long getLongProperty(String key, long defaultValue, long minVal, long maxVal) {
        String property = getSystemProperty(key);
        if (property != null) {
            Long parsed = StringConversions.parseLong(property);
            if (parsed == null) {
                StringBuilder sb = new StringBuilder("System property '");
                sb.append(key);
                sb.append("' has unrecognized value '");
                sb.append(property);
                sb.append("'");
                throw new IllegalStateException(sb.toString().toString());
            }
            defaultValue = parsed;

            boolean inRange = false;
            if (minVal <= defaultValue && defaultValue <= maxVal) {
                inRange = true;
            }

            if (!inRange) {
                StringBuilder sb = new StringBuilder("System property '");
                sb.append(key);
                sb.append("' should be in range ");
                sb.append(minVal);
                sb.append("..");
                sb.append(maxVal);
                sb.append(", but is '");
                sb.append(defaultValue);
                sb.append("'");
                throw new IllegalStateException(sb.toString().toString());
            }
        }

        return defaultValue;
    }

    /**
     * Mask bit 4 resets min to 1, and bit 8 resets max to Long.MAX_VALUE; key and defaultValue are
     * always used as passed.
     */
    public static long getLongPropertyDefaults(String key, long defaultValue, long min, long max, int mask, Object o) {
        if ((mask & 4) != 0) {
            min = 1;
        }

        if ((mask & 8) != 0) {
            max = Long.MAX_VALUE;
        }

        return getLongProperty(key, defaultValue, min, max);
    }

    /**
     * Applies the same defaulting for an int property, with bit 8 giving Integer.MAX_VALUE.
     * Because min and max both come from int values, any value that passes the range check fits
     * the final int cast.
     */
    public static int getIntProperty(String key, int defaultValue, int min, int max, int mask, Object obj) {
        if ((mask & 4) != 0) {
            min = 1;
        }

        return (int) getLongProperty(key, (long) defaultValue, (long) min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
    }

    /**
     * Returns null both when the property is unset and when reading it throws SecurityException.
     */
    public static String getSystemProperty(String key) {
        // Reading the field makes sure CpuCount is initialized.
        Integer integer = CpuCount.INSTANCE;
        String value = null;
        try {
            String property = System.getProperty(key);
            value = property;
        } catch (SecurityException ignore) {
        }

        return value;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * An empty list gives -1.
     */
    public static final int lastIndex(List<?> list) {
        NullChecks.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Binary-searches the first segments.length entries of bytes.directory for pos + 1, which
     * requires the entries to be ascending. An exact match returns its index, and a miss returns
     * the insertion point, recovered from -low - 1 by the final complement. With directory [3, 7,
     * 10]: pos 2 finds 3 at index 0, pos 3 misses 4 and returns 1, and pos 6 finds 7 at index 1.
     */
    public static final int segmentIndex(SegmentedBytes bytes, int pos) {
        int[] directory = bytes.directory;
        int target = pos + 1;
        int count = bytes.segments.length;
        NullChecks.checkNotNullParameter(directory, "$this$binarySearch");
        int high = count - 1;
        int low = 0;
        while (true) {
            int result;
            if (low <= high) {
                // + binds before >>>, so this is (low + high) >>> 1; the unsigned shift keeps the
                // midpoint correct even if the sum overflows int.
                result = low + high >>> 1;
                int value = directory[result];
                if (value < target) {
                    low = result + 1;
                    continue;
                }
                if (value > target) {
                    high = result - 1;
                    continue;
                }
            } else {
                result = -low - 1;
            }
            return result < 0 ? ~result : result;
        }
    }

    /**
     * True for space, digits, uppercase letters and the three characters of isSpecialChar.
     */
    public static boolean isSafeChar(char c) {
        return isSpecialChar(c) || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isSpecialChar(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    // Picks the mode (0..5) with the lowest estimated cost for the characters from start on.
    public static int chooseMode(CharSequence type, int start, int end) {
        int i;
        CharSequence charSequence = type;

        // end is the current mode. When start is past the text, it is returned unchanged;
        // otherwise it seeds the starting costs below.
        if (start >= charSequence.length()) {
            return end;
        }

        // Starting costs: with current mode 0, modes 1-4 start at 1 and mode 5 at 1.25. With any
        // other current mode, every cost is one higher, and the current mode is then reset to 0 so
        // staying in it is free.
        float[] pos = end != 0 ? new float[]{1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F} : new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
        if (end != 0) {
            pos[end] = 0.0F;
        }

        int processed = 0;

        while (true) {
            i = start + processed;
            // At the end of the text, the rounded-up costs decide. Mode 0 wins any tie for the
            // minimum. Otherwise a unique cheapest mode among 5, 4, 2 and 3 is returned, checked
            // in that order, and every other outcome falls back to mode 1.
            if (i == charSequence.length()) {
                byte[] mins = new byte[6];
                int[] intCharWidths = new int[6];
                int min = countMinimums(pos, intCharWidths, Integer.MAX_VALUE, mins);
                int minCount = 0;

                for (int index = 0; index < 6; index++) {
                    minCount += mins[index];
                }

                if (intCharWidths[0] == min) {
                    return 0;
                } else if (minCount == 1 && mins[5] > 0) {
                    return 5;
                } else if (minCount == 1 && mins[4] > 0) {
                    return 4;
                } else if (minCount == 1 && mins[2] > 0) {
                    return 2;
                } else {
                    return minCount == 1 && mins[3] > 0 ? 3 : 1;
                }
            }

            char c = charSequence.charAt(i);
            ++processed;
            // Mode 0: a digit costs 0.5, so two digits share one unit. Any other character first
            // rounds the cost up to whole units, then adds 2 for codes 128-255 or 1 otherwise.
            if (isAsciiDigit(c)) {
                pos[0] += 0.5F;
            } else if (isExtendedLatin1(c)) {
                pos[0] = (float) Math.ceil(pos[0]);
                pos[0] += 2.0F;
            } else {
                pos[0] = (float) Math.ceil(pos[0]);
                ++pos[0];
            }

            // Modes 1 and 2 charge 2/3 for space, digits and uppercase (mode 1) or lowercase (mode
            // 2), 8/3 for codes 128-255 and 4/3 otherwise. Mode 3 charges 2/3, 13/3 or 10/3 based
            // on isSafeChar. Mode 4 charges 3/4 for ' ' to '^', then 17/4 or 13/4. Mode 5 adds 1
            // per character.
            if (!(c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z'))) {
                pos[1] += (float) 2 / (float) 3;
            } else if (isExtendedLatin1(c)) {
                pos[1] += (float) 8 / (float) 3;
            } else {
                pos[1] += (float) 4 / (float) 3;
            }

            if (!(c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z'))) {
                pos[2] += (float) 2 / (float) 3;
            } else if (isExtendedLatin1(c)) {
                pos[2] += (float) 8 / (float) 3;
            } else {
                pos[2] += (float) 4 / (float) 3;
            }

            if (isSafeChar(c)) {
                pos[3] += (float) 2 / (float) 3;
            } else if (isExtendedLatin1(c)) {
                pos[3] += (float) 13 / (float) 3;
            } else {
                pos[3] += (float) 10 / (float) 3;
            }

            if (c >= ' ' && c <= '^') {
                pos[4] += (float) 3 / (float) 4;
            } else if (isExtendedLatin1(c)) {
                pos[4] += (float) 17 / (float) 4;
            } else {
                pos[4] += (float) 13 / (float) 4;
            }

            ++pos[5];
            // From the fourth character on, the loop may decide early. Example with current mode 0
            // and text 1234: mode 0 costs 2, modes 1-4 round up to 4 and mode 5 to 6. Mode 0 is
            // strictly cheapest, so 0 is returned.
            if (processed >= 4) {
                int[] widths = new int[6];
                byte[] counts = new byte[6];
                countMinimums(pos, widths, Integer.MAX_VALUE, counts);
                int minCount = 0;

                for (int index = 0; index < 6; index++) {
                    minCount += counts[index];
                }

                if (widths[0] < widths[5] && widths[0] < widths[1] && widths[0] < widths[2] && widths[0] < widths[3] && widths[0] < widths[4]) {
                    return 0;
                }

                // Mode 5 is returned when it is cheaper than mode 0, or when none of modes 1-4
                // ties for the minimum. Otherwise a unique minimum in mode 4, 2 or 3 is returned,
                // and mode 1 needs a lead of more than one unit over modes 0, 5, 4 and 2. When no
                // rule applies, the next character is read.
                if (widths[5] >= widths[0] && counts[1] + counts[2] + counts[3] + counts[4] != 0) {
                    if (minCount == 1 && counts[4] > 0) {
                        return 4;
                    }

                    if (minCount == 1 && counts[2] > 0) {
                        return 2;
                    }

                    if (minCount == 1 && counts[3] > 0) {
                        return 3;
                    }

                    if (widths[1] + 1 < widths[0] && widths[1] + 1 < widths[5] && widths[1] + 1 < widths[4] && widths[1] + 1 < widths[2]) {
                        if (widths[1] < widths[3]) {
                            return 1;
                        }

                        // On a tie with mode 3, the later text decides: a character from
                        // isSpecialChar found before any character that fails isSafeChar selects
                        // 3, otherwise 1.
                        if (widths[1] == widths[3]) {
                            for (int next = start + processed + 1; next < charSequence.length(); next++) {
                                char nextChar = charSequence.charAt(next);
                                if (isSpecialChar(nextChar)) {
                                    return 3;
                                }

                                if (!isSafeChar(nextChar)) {
                                    break;
                                }
                            }
                            return 1;
                        }
                    }
                    continue;
                }

                return 5;
            }
        }
    }

    /**
     * Rounds each of the six costs up into intCharWidths and marks in mins every mode at the
     * lowest rounded cost, clearing earlier marks when a lower cost appears. Example: costs 2.0,
     * 3.2, 3.1, 4, 4, 5.25 give 2, 4, 4, 4, 4, 6, minimum 2 and mins 1, 0, 0, 0, 0, 0. Passing
     * Integer.MAX_VALUE as min lets the first cost start the search.
     */
    public static int countMinimums(float[] charWidths, int[] intCharWidths, int min, byte[] mins) {
        Arrays.fill(mins, (byte) 0);

        for (int i = 0; i < 6; i++) {
            int count = (int) Math.ceil(charWidths[i]);
            intCharWidths[i] = count;
            if (min > count) {
                min = count;
                Arrays.fill(mins, (byte) 0);
            }

            if (min == count) {
                ++mins[i];
            }
        }

        return min;
    }

    public static final boolean isAsciiDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static final boolean isExtendedLatin1(char c) {
        return c >= 128 && c <= 255;
    }

    /**
     * Pads the hex code to four digits for the message, so 'é' shows as 0x00e9. A char never needs
     * more than four hex digits, so the substring range stays valid.
     */
    public static void throwIllegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        String padded = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + padded + ")");
    }

    /**
     * An empty array returns the shared SharedEmptyList; otherwise ArrayViews.asList wraps the
     * elements.
     */
    public static final List listOfOrEmpty(Object... elements) {
        NullChecks.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArrayViews.asList(elements) : SharedEmptyList.INSTANCE;
    }

    public static final Conversation mapMessages(Conversation conversation) {
        Iterable messages = conversation.MinkeWhale;
        ArrayList mapped = new ArrayList(CollectionUtils2.collectionSizeOrDefault(messages, 10));
        for (Message message : (Iterable<Message>) messages) {
            mapped.add(MessageMapper.toDomain(message, conversation));
        }

        return Conversation.WestHighlandTerrier(conversation, null, null, null, null, null, false, null, null, null, null, null, mapped, false, 6143);
    }

    /**
     * Works like listOf, without the null check: the result is always a new mutable ArrayList,
     * empty when there are no elements.
     */
    public static final ArrayList arrayListOf(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollectionView(elements, true));
    }

    /**
     * Feeds every file's bytes, in list order, through an 8 KB buffer into one digest named
     * SHA256, then returns that digest in Base64 with flags 11. Contents are joined without
     * separators, so only the combined byte sequence and the list order matter. An empty list
     * yields the digest of no input.
     */
    public static String digestFiles(List<File> files) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        for (File sourceFile : files) {
            InputStream sourceStream = new FileInputStream(sourceFile);
            try {
                int count;
                do {
                    // read returns -1 only at end of file. A zero-byte read is skipped by the
                    // count > 0 test, and the loop continues.
                    count = sourceStream.read(buffer);
                    if (count > 0) {
                        messageDigest.update(buffer, 0, count);
                    }
                } while (count != -1);
            } catch (Throwable th) {
                // On failure the stream is closed, any error from closing is dropped, and the
                // original throwable is rethrown. On success the stream is closed after the loop.
                try {
                    sourceStream.close();
                } catch (Throwable ignored) {
                }
                throw th;
            }
            sourceStream.close();
        }

        return Base64.encodeToString(messageDigest.digest(), 11);
    }

    /**
     * Builds a Conversation from dto. A null business id list or message list becomes the shared
     * empty list, and a null participant list gives an empty participants list. A type of
     * "personal" gives PERSONAL, and anything else, null included, gives GROUP. myself is the
     * first participant whose Affenpinscher equals currentUserId, or null when none matches. Each
     * message is mapped with MessageMapper.fromDto, null extras and the constant 3.
     */
    public static final Conversation toConversation(ConversationDto dto, String currentUserId, Map appUsers,
            List messages, boolean hasPrevious) {
        NullChecks.checkNotNullParameter(dto, "<this>");
        NullChecks.checkNotNullParameter(currentUserId, "currentUserId");
        NullChecks.checkNotNullParameter(appUsers, "appUsers");
        String id = dto.WestHighlandTerrier;
        String displayName = dto.Affenpinscher;
        String description = dto.Numbat;
        String iconUrl = dto.DogoArgentino;
        ConversationKind kind = NullChecks.areEqual(dto.SaarloosWolfdog, "personal") ? ConversationKind.PERSONAL : ConversationKind.GROUP;
        boolean isDefault = dto.Goose;
        List<String> businessIds = dto.Raccoon;
        List businessIdsOrEmpty = businessIds == null ? SharedEmptyList.INSTANCE : businessIds;
        Date lastUpdated = DateConverters.toDate(dto.SpermWhale);
        Double timestamp = dto.MountainLion;
        Iterable participantDtos = dto.Anteater;
        ArrayList mappedMessages = null;
        Participant myself;
        if (participantDtos != null) {
            Iterator iterator = participantDtos.iterator();
            Object candidate;
            // Finds the first participant that belongs to the current user.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!NullChecks.areEqual(((ParticipantDto) candidate).Affenpinscher, currentUserId));
            ParticipantDto currentParticipant = (ParticipantDto) candidate;
            if (currentParticipant != null) {
                myself = ParticipantMapper.toDomain(currentParticipant);
            } else {
                myself = null;
            }
        } else {
            myself = null;
        }
        Iterable allParticipants = dto.Anteater;
        if (allParticipants == null) {
            allParticipants = SharedEmptyList.INSTANCE;
        }
        ArrayList<Participant> participants = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(allParticipants, 10));
        for (ParticipantDto participantDto : (Iterable<ParticipantDto>) allParticipants) {
            participants.add(ParticipantMapper.toDomain(participantDto));
        }
        if (messages != null) {
            mappedMessages = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(messages, 10));
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                mappedMessages.add(MessageMapper.fromDto((MessageDto) iterator.next(), null, null, 3));
            }
        }
        List messageList = mappedMessages == null ? SharedEmptyList.INSTANCE : mappedMessages;
        return new Conversation(id, displayName, description, iconUrl, kind, isDefault, businessIdsOrEmpty, lastUpdated,
                timestamp, myself, participants, messageList, hasPrevious);
    }

    /**
     * Merges the response's own app user into its app-user map before calling toConversation. An
     * empty map becomes an immutable singleton. Otherwise a LinkedHashMap copy keeps the existing
     * order, and the app user replaces any entry with the same id, leaving dto's map unchanged. A
     * null hasPrevious becomes false.
     */
    public static final Conversation responseToConversation(ConversationResponseDto dto, String currentUserId) {
        NullChecks.checkNotNullParameter(dto, "<this>");
        NullChecks.checkNotNullParameter(currentUserId, "currentUserId");
        ConversationDto conversationDto = dto.WestHighlandTerrier;
        Map appUsers = dto.SaarloosWolfdog;
        AppUserDto appUser = dto.DogoArgentino;
        String appUserId = appUser.WestHighlandTerrier;
        NullChecks.checkNotNullParameter(appUsers, "<this>");
        Map mergedUsers;
        if (appUsers.isEmpty()) {
            mergedUsers = Collections.singletonMap(appUserId, appUser);
            NullChecks.checkNotNullExpressionValue(mergedUsers, "singletonMap(pair.first, pair.second)");
        } else {
            LinkedHashMap copy = new LinkedHashMap<>(appUsers);
            mergedUsers = copy;
            copy.put(appUserId, appUser);
        }
        List<MessageDto> messages = dto.Affenpinscher;
        Boolean hasPrevious = dto.Numbat;
        return toConversation(conversationDto, currentUserId, mergedUsers, messages,
                hasPrevious == null ? false : hasPrevious.booleanValue());
    }
}
