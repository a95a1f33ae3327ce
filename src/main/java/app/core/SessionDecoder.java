/*
 * Keeps two untyped fields whose contents depend on the constructor, and serves several separate
 * roles. It runs commands from two TreeMaps of ScriptCommands, decodes a two-digit barcode
 * extension with an int[4] counter array and a StringBuilder, and builds app storage from a
 * Context and a Serializer. Each method casts buffer and options to the types it expects, so a
 * method must only be called on an instance built by the matching constructor, otherwise it throws
 * ClassCastException.
 */
package app.core;

import android.content.Context;

import com.google.zxing.NotFoundException;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class SessionDecoder {

  public final Object buffer;
  public final Object options;

  public SessionDecoder(CodeMatrix matrix, ResultPoint[] resultPoints) {
    buffer = matrix;
    options = resultPoints;
  }

  // 2 sets up the digit decoding buffers; any other value sets up two command maps.
  public SessionDecoder(int length) {
    if (length != 2) {
      buffer = new TreeMap<>();
      options = new TreeMap<>();
      return;
    }
    buffer = new int[4];
    options = new StringBuilder();
  }

  /**
   * The command runs with the value as its only argument; a result that is not a ScriptNumber maps
   * to -1, otherwise the number is converted with ResultKt2.toInt.
   */
  public static final int runCommand(ScriptContext scriptContext, ScriptCommand command, ScriptValue value) {
    List<ScriptValue> args = Collections.singletonList(value);
    ScriptValue result = command.execute(scriptContext, args);
    if (!(result instanceof ScriptNumber)) {
      return -1;
    }

    return ResultKt2.toInt(result.getNumber());
  }

  public void runCommands(ScriptContext scriptContext, CommandEnvironment environment) {
    EnvironmentValue environmentValue = new EnvironmentValue(environment);
    // Commands in buffer run in ascending key order because TreeMap iterates its keys sorted.
    Set<Integer> set = ((TreeMap<Integer, ScriptCommand>) buffer).keySet();
    for (Integer integer : set) {
      // The state is reread on each pass, so a command sees changes left by earlier commands
      // unless those were rolled back.
      ScriptState current = (ScriptState) environment.state;

      ScriptState snapshot = current.clone();
      int result = runCommand(scriptContext, ((TreeMap<Integer, ScriptCommand>) buffer).get(integer), environmentValue);
      // A result of 2 or -1 rolls the state back to the snapshot
      if ((result == 2) || (result == -1)) {
        environment.state = snapshot;
      }
    }

    // Commands in options run afterwards, also in key order; their results are ignored, so they
    // never roll state back.
    set = ((TreeMap<Integer, ScriptCommand>) options).keySet();
    for (Integer integer : set) {
      runCommand(scriptContext, ((TreeMap<Integer, ScriptCommand>) options).get(integer), environmentValue);
    }
  }

  public int decodeDigits(BitRow impl, int[] ints, StringBuilder guess) throws NotFoundException {
    // The counters come from the length-2 constructor and are cleared before decoding.
    int[] counters = (int[]) buffer;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = impl.size;
    int rowOffset = ints[1];
    int checkSum = 0;
    // At most two digits are read, and reading stops early if the row ends; ints[1] is the offset
    // where decoding begins.
    for (int x = 0; x < 2 && rowOffset < end; x++) {

      int bestMatch =
          UpcEanReader.decodeDigit(impl, counters, rowOffset, UpcEanReader.DIGIT_PATTERNS);

      // Save this digit
      guess.append((char) ('0' + bestMatch % 10));
      // Adding the four measured widths moves the offset past the digit just decoded.
      for (int counter : counters) {
        rowOffset += counter;
      }

      // A match of 10 or more sets this digit's parity bit
      if (bestMatch >= 10) {
        // The first digit sets bit 1 and the second sets bit 0; for example, matches 15 and 4 give
        // digits "54" and checkSum 2, and 54 % 4 = 2, so the check passes.
        checkSum |= 1 << (1 - x);
      }

      // Skip to the start of the next digit
      if (x != 1) {
        // Separator bars are skipped only between digits, so the returned offset ends right after
        // the last digit.
        rowOffset = impl.getNextUnset(impl.getNextSet(rowOffset));
      }
    }

    // The builder must be empty on entry; fewer than two digits means the row ran out.
    if (guess.length() != 2) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The two-digit value modulo 4 must match the parity bits
    if (Integer.parseInt(guess.toString()) % 4 != checkSum) {
      throw NotFoundException.getNotFoundInstance();
    }

    return rowOffset;
  }

  public AppStorage openStorage(String appId) {
    Intrinsics.checkNotNullParameter(appId, "appId");
    Object companion = AppStorage.Companion;
    // The appId is appended to a fixed prefix to form the storage namespace.
    String namespace = Intrinsics.stringPlus("zendesk.conversationkit.app.", appId);
    Context context = (Context) buffer;
    Serializer serializer = (Serializer) options;
    StorageType.Complex storageType = new StorageType.Complex(serializer);
    Intrinsics.checkNotNullParameter(namespace, "namespace");
    Intrinsics.checkNotNullParameter(context, "context");
    Storage storage;
    if ((Object) storageType instanceof StorageType.Basic) {
      storage = new BasicStorage(namespace, context);
    } else {
      // File-backed storage lives in the cache directory under the namespace
      String path = context.getCacheDir().getPath() + "/" + namespace;
      File file = new File(path);
      Serializer complexSerializer = storageType.serializer;
      FileOperations fileOperations = new FileOperations();
      storage = new ComplexStorage(namespace, file, complexSerializer, fileOperations);
    }
    return new AppStorage(storage);
  }

  public SessionDecoder(Context context, Serializer serializer, int flags) {
    // Bit 2 of flags swaps in the default serializer
    if ((flags & 2) != 0) {
      // The default is a MoshiSerializer built with null and 1, and it replaces whatever
      // serializer was passed in.
      serializer = new MoshiSerializer(null, 1);
    }
    // When bit 2 is clear, a null serializer fails this check.
    Intrinsics.checkNotNullParameter(serializer, "serializer");

    this.buffer = context;
    this.options = serializer;
  }
}
