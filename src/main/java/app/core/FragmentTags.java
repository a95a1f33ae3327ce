/*
 * Joins a prefix, a fragment's string form and a suffix into a tag; getFromEnd(list, 1) returns
 * the last element of the list.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class FragmentTags {
   public static String tag(String prefix, Fragment fragment, String suffix) {
      return prefix + fragment + suffix;
   }

   public static Object getFromEnd(List list, int offset) {
      return list.get(list.size() - offset);
   }
}
