/*
 * Holds one int constant, set to 0 during class initialization.
 */
package app.core;

public final class Constants {
   public static final int VALUE;

   static {
      VALUE = 0;
      Constants.class.getClassLoader();
   }
}
