/*
 * Appends three message parts to the caller's StringBuilder and logs the whole text as a warning
 * under the tag.
 */
package app.core;

import android.util.Log;

public final class LogUtil {
  /**
   * The builder is not cleared, so any text it already holds prefixes the message.
   */
  public static void logParts(StringBuilder stringBuilder, String debugMsg1, String debugMsg2, String debugMsg3, String tag) {
    stringBuilder.append(debugMsg1);
    stringBuilder.append(debugMsg2);
    stringBuilder.append(debugMsg3);
    Log.w(tag, stringBuilder.toString());
  }
}
